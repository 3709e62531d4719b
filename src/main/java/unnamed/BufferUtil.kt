package unnamed

import java.io.EOFException

object BufferUtil {
    /**
     * Lowercase ASCII hex digits, indexed by nibble value 0 to 15.
     */
    val HEX_DIGITS = "0123456789abcdef".toByteArray()

    /**
     * Compares `bytes[1 until bytesLimit]` with the data starting at `segmentPos` in `segment`,
     * following the segment chain when a segment ends.
     */
    fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var segment: Segment = segment
        var segmentPos = segmentPos
        var segmentLimit: Int = segment.limit
        var data: ByteArray = segment.data

        var i = 1
        while (i < bytesLimit) {
            // When a segment is used up, moves to the next one. The chain must hold enough bytes,
            // or next!! throws.
            if (segmentPos == segmentLimit) {
                segment = segment!!.next!!
                data = segment!!.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }
            if (data[segmentPos] != bytes[i]) return false
            segmentPos++
            i++
        }
        return true
    }

    /**
     * Reads the line that ends at `newline` and consumes its terminator, which is "\r\n" when the
     * byte before `newline` is a carriage return and "\n" otherwise.
     */
    @Throws(EOFException::class)
    fun Buffer.readUtf8LineAt(newline: Long): String {
        // At position 0 there is no byte before the newline, so only "\n" is consumed.
        if (newline > 0L) {
            val carriageReturnIndex = newline - 1L
            if (getByte(carriageReturnIndex) == 13.toByte()) {
                val line = readUtf8(carriageReturnIndex)
                // For "ab\r\n" with newline 3, this reads "ab" and skips 2 bytes.
                skip(2L)
                return line
            }
        }
        val line = readUtf8(newline)
        skip(1L)
        return line
    }

    /**
     * Matches the leading bytes of this buffer against the trie of [options]. Returns the matched
     * option's index, otherwise the last prefix index met on the way (or -1). When the bytes run
     * out first and `selectTruncated` is set, returns -2.
     */
    fun Buffer.selectString(options: Options, selectTruncated: Boolean): Int {
        // An empty buffer has no head, so it returns -2 if truncation is selected and -1
        // otherwise.
        val head = this.head ?: return if (selectTruncated) -2 else -1
        var data: ByteArray = head.data
        var pos = head.pos
        var limit = head.limit

        var segment: Segment? = head
        val trie: IntArray = options.trie
        var i = 0
        var result = -1
        search@ while (true) {
            // Each node starts with a length and with the option index for the prefix ending here,
            // or -1 if there is none.
            val argLength = trie[i++]
            val prefixCount = trie[i++]
            if (prefixCount != -1) {
                result = prefixCount
            }
            if (segment == null) break

            var nextStep = 0
            if (argLength < 0) { // Search trie for the byte.
                // A negative length -n means a run of n bytes that must all match in order.
                val trieLimit = i + argLength * -1
                while (true) {
                    val areEquals = (data[pos++].toInt() and 0xff == trie[i++])
                    if (!areEquals) return result // No match.
                    val valueIsTerminal = i == trieLimit // It's a terminal value in the trie.
                    // Segments form a ring, so getting back to the head means the buffer is
                    // exhausted.
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        data = segment.data
                        limit = segment.limit
                        if (segment === head) {
                            if (!valueIsTerminal) break@search // The bytes ran out before a match.
                            // A null segment stops reading after this terminal byte.
                            segment = null
                        }
                    }
                    if (valueIsTerminal) {
                        // The node's next step follows the run.
                        nextStep = trie[i]
                        break
                    }
                }
            } else { // Linear search the trie for the byte.
                // A positive length n lists n candidate bytes followed by their n next steps, so
                // the step for a candidate at i lies at i + n.
                val next = data[pos++].toInt() and 0xff
                val trieLimit = i + argLength
                while (true) {
                    if (i == trieLimit) return result // No match.
                    if (next == trie[i]) {
                        // Found the next byte.
                        nextStep = trie[i + argLength]
                        if (pos == limit) {
                            segment = segment!!.next!!
                            pos = segment.pos
                            data = segment.data
                            limit = segment.limit
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    i++
                }
            }
            if (nextStep >= 0) return nextStep // Found a terminal value.
            i = -nextStep // Continue at the next trie node.
        }

        // Reached when input runs out inside a run or before the next node's byte is read.
        return if (selectTruncated) -2 else result
    }
}
