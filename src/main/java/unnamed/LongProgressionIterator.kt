/*
 * Walks longs from first toward end by step; an empty range starts with hasMore false.
 */
package unnamed

import java.util.NoSuchElementException

internal class LongProgressionIterator(
    first: Long,
    val end: Long,
    val step: Long,
) : LongIterator() {
    private var hasMore = if (step > 0) first <= end else first >= end
    private var next = if (hasMore) first else end

    override fun hasNext(): Boolean = hasMore

    override fun nextLong(): Long {
        val value = next
        // Reaching end yields it once and clears hasMore, so 1 to 5 with step 2 gives 1, 3, 5.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
