/*
 * A ClassValue whose per-class computation always throws AbstractMethodError.
 */
package unnamed

internal class EmptyClassValue : ClassValue<CachedValue<Any>>() {
    override fun computeValue(type: Class<*>): CachedValue<Any> {
        throw AbstractMethodError()
    }
}
