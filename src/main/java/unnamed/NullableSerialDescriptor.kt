/*
 * Wraps a SerialDescriptor and delegates everything to it except nullability and the name, which
 * gains a trailing "?".
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A wrapper descriptor that marks the original descriptor as nullable.
 */
class NullableSerialDescriptor(
    private val original: SerialDescriptor
) : SerialDescriptor by original, CachedNames {
    override val isNullable: Boolean get() = true

    private val nullableName = original.serialName + "?"
    override val serialName: String get() = nullableName

    override val serialNames: Set<String> = InternalUtils.cachedSerialNames(original)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false

        // Equality and hashing depend only on the wrapped descriptor, and hashCode multiplies by
        // 31 so the wrapper and the original hash differently.
        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
