/*
 * Writes integer values under a single key of a parent tree encoder as unquoted JSON literals.
 * Each signed value is reinterpreted as its unsigned counterpart first.
 */
package unnamed

import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.SerializersModule

class PrimitiveEncoder(
    private val parent: AbstractJsonTreeEncoder,
    private val key: String
) : AbstractEncoder() {
    override val serializersModule: SerializersModule = parent.json.serializersModule

    fun emitLiteral(s: String) = parent.putElement(key, JsonLiteral(s, false))

    /**
     * For example, an Int of -1 is written as 4294967295, and a Byte of -1 as 255.
     */
    override fun encodeInt(value: Int) = emitLiteral(value.toUInt().toString())

    override fun encodeByte(value: Byte) = emitLiteral(value.toUByte().toString())

    override fun encodeLong(value: Long) = emitLiteral(value.toULong().toString())

    override fun encodeShort(value: Short) = emitLiteral(value.toUShort().toString())
}
