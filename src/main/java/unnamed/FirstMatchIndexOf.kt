package unnamed

// Finds the first of the strings at or after the start index; yields its index and length.
class FirstMatchIndexOf(val strings: List<String>, val ignoreCase: Boolean) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(p1:CharSequence, p2:Int): Pair<Int, Int>? {
        val it:CharSequence = p1
        val startIndex:Int = p2

        val result = run result@{
            // Fast path: a single case-sensitive string uses plain indexOf.
            if (!(ignoreCase) && strings.size == 1) {
                val string = strings.single()
                val index = it.indexOf(string, startIndex)
                if (index >= 0) index to string else null
            } else {
                // A negative start is clamped to 0. The range includes length, so an empty string
                // can still match at the end.
                val start = if (startIndex < 0) 0 else startIndex
                val indices = start..it.length
                val last = indices.last
                val step: Int = indices.step
                if ((step > 0 && start <= last) || (step < 0 && last <= start)) if (it is String) {
                    var start = start
                    while (true) {
                        // At each position, list order decides the winner, not length. For
                        // example, ["ab", "abc"] on "abc" yields (0, 2).
                        strings.forEach { string ->
                            if (string.regionMatches(
                                thisOffset = 0,
                                other = it,
                                otherOffset = start,
                                length = string.length,
                                ignoreCase = ignoreCase
                            ))
                                return@result start to string
                        }
                        if (start == last) break
                        start += step
                    }
                } else {
                    var start = start
                    while (true) {
                        strings.forEach { string ->
                            if (string.regionMatches(
                                thisOffset = 0,
                                other = it,
                                otherOffset = start,
                                length = string.length,
                                ignoreCase = ignoreCase
                            ))
                                return@result start to string
                        }
                        if (start == last) break
                        start += step
                    }
                }
                null
            }
        }

        return result.let result@{
            if (it == null)
                return@result null
            // Replaces the matched string with its length, so "ab" found at 3 becomes (3, 2).
            return@result it.first to it.second.length
        }
    }
}
