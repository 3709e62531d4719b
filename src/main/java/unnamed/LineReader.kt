/*
 * Exposes a BufferedReader's lines as a sequence; every iterator shares the one reader, so lines
 * consumed by one iterator are gone for the next.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineReader(
    val reader: BufferedReader,
) : Sequence<String> {
    override fun iterator(): Iterator<String> =
        LineIterator()

    inner class LineIterator : Iterator<String> {
        var line: String? = null

        var done = false

        // Reads ahead only when no line is cached; once readLine returns null, done blocks any
        // further reads.
        override fun hasNext(): Boolean {
            if (line == null && !done) {
                line = reader.readLine()
                if (line == null) {
                    done = true
                }
            }
            return line != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = line
            line = null
            return answer!!
        }
    }
}
