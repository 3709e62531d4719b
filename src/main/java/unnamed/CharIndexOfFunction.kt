package unnamed

class CharIndexOfFunction(
    @JvmField val delimiters: CharArray,
    @JvmField val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(
        it: CharSequence,
        start: Int
    ): Pair<Int, Int>? {
        val indexOfAny = it.indexOfAny(delimiters, start, ignoreCase)
        return when {
            // Each delimiter is one character, so a match always has length 1.
            indexOfAny < 0 -> null
            else -> indexOfAny to 1
        }
    }
}
