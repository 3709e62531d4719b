/*
 * Holds an immutable copy of a Rect's four edges with value equality, so later changes to the
 * mutable source Rect do not affect it. toRect builds a new Rect from the stored edges.
 */
package unnamed

import android.graphics.Rect

class Bounds(rect: Rect) {
    @JvmField
    val left: Int = rect.left

    @JvmField
    val top: Int = rect.top

    @JvmField
    val right: Int = rect.right

    @JvmField
    val bottom: Int = rect.bottom

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Bounds::class.java != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    /**
     * Combines the same four fields that equals compares, so equal bounds always hash equally.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * Produces text such as Bounds { [0,0,100,50] }.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(Bounds::class.java.simpleName).append(" { [")
                .append(left).append(',')
                .append(top).append(',')
                .append(right).append(',')
                .append(bottom).append("] }")
        }.toString()
    }
}
