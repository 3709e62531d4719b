// Stand-ins for okio.Segment, okio.Buffer and okio.Options as BufferUtil in unnamed/ reaches into them (Segment, Buffer.head and Options.trie are Kotlin-internal in okio).
package unnamed

/** okio.Segment. */
class Segment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField var limit: Int) {
    /**
     * Forward link only; okio's segments also link back.
     */
    @JvmField var next: Segment? = null
}

/** okio.Buffer (segment chain from head). */
abstract class Buffer {
    @JvmField var head: Segment? = null
    abstract fun getByte(pos: Long): Byte
    abstract fun readUtf8(byteCount: Long): String
    abstract fun skip(byteCount: Long)
}

/** okio.Options (its trie). */
class Options(@JvmField val trie: IntArray)
