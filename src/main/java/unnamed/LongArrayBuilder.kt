/*
 * Collects longs in a growable buffer that starts with the given array's contents; build returns a
 * copy trimmed to size.
 */
package unnamed

import java.util.Arrays
import kotlin.math.max

class LongArrayBuilder(bufferWithData: LongArray) : PrimitiveArrayBuilder<LongArray>() {

    var buffer: LongArray = bufferWithData
    var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): LongArray = buffer.copyOf(size)
    override fun position(): Int = size

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size >= requiredCapacity) return
        // Growth at least doubles: a 3-slot buffer asked for 10 becomes 10 slots, and a 10-slot
        // buffer asked for 11 becomes 20.
        val newSize = max(buffer.size * 2, requiredCapacity)
        buffer = Arrays.copyOf(buffer, newSize)
    }
}
