/*
 * Walks char codes from start toward end by step, returning each as a Char; reaching end's code
 * clears the remaining flag, so the next call throws.
 */
package unnamed

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Char`.
 */
class CharRangeIterator(start: Char, end: Char, private val step: Int) : CharIterator() {
    private val last: Int = end.code

    private var hasRemaining: Boolean = if (step > 0) start <= end else start >= end

    private var next: Int = if (hasRemaining) start.code else last

    override fun hasNext(): Boolean = hasRemaining

    override fun nextChar(): Char {
        val value = next
        // Example: 'a' to 'c' with step 1 yields 97, 98 and 99; at 99 the flag is cleared, and a
        // fourth call throws.
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
