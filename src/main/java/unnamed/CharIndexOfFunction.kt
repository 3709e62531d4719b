/*
 * Finds the next character from delimiters at or after startIndex, returning its index paired with
 * a match length of 1, or null when none remains.
 */
package unnamed

class CharIndexOfFunction(
    @JvmField val delimiters: CharArray,
    @JvmField val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(
        text: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? {
        val indexOfAny = text.indexOfAny(delimiters, startIndex, ignoreCase)
        return when {
            indexOfAny < 0 -> null
            else -> indexOfAny to 1
        }
    }
}
