/*
 * With one case-sensitive string the search uses indexOf directly. Otherwise it walks every
 * position from the clamped start to the text length and tries the strings in list order at each
 * one. The earliest position wins, and on a tie the earlier list entry wins. The inner block
 * yields the position and the string, which are then reduced to the position and the string's
 * length.
 */
package unnamed

// Finds the first of the strings at or after the start index; yields its index and length.
class FirstMatchIndexOf(val strings: List<String>, val ignoreCase: Boolean) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val result = run result@{
            // The fast path applies only to exactly one string compared case-sensitively; any
            // other input takes the position-by-position scan.
            if (!(ignoreCase) && strings.size == 1) {
                val string = strings.single()
                val index = text.indexOf(string, startIndex)
                if (index >= 0) index to string else null
            } else {
                // A negative start is clamped to 0, and a start past the text length leaves the
                // range empty, so the result is null.
                val start = if (startIndex < 0) 0 else startIndex
                // The range includes text.length, so an empty string still matches at the end; for
                // "ab" with start 2, "" gives (2, 0).
                val indices = start..text.length
                val last = indices.last
                val step: Int = indices.step
                if ((step > 0 && start <= last) || (step < 0 && last <= start)) if (text is String) {
                    var start = start
                    while (true) {
                        // List order breaks ties: on "abc" from 0, ["ab", "a"] gives (0, 2). A
                        // string running past the text's end fails regionMatches.
                        strings.forEach { string ->
                            if (string.regionMatches(
                                thisOffset = 0,
                                other = text,
                                otherOffset = start,
                                length = string.length,
                                ignoreCase = ignoreCase
                            ))
                                // This leaves only the run block, and the conversion below still
                                // runs.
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
                                other = text,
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
                // No position matched any string.
                null
            }
        }

        // This turns a match of "ab" at 3 into (3, 2).
        return result.let result@{
            if (it == null)
                return@result null
            return@result it.first to it.second.length
        }
    }
}
