// Stand-ins for CameraX's config types as R8 renamed them in IoExecutorConfig and MiscUtils in unnamed/ (camera-core is not served here): p = ReadableConfig (b = getConfig), f = Config (g = containsOption, l = findOptions, c = listOptions, a = retrieveOption, d = retrieveOption with default), f.a = Config.Option (a = create), a = its AutoValue, k = an option-holding config with its options l, j_3, k_3.
package androidx.camera.core.impl

interface p {
    fun b(): f
}

interface f {
    fun g(option: androidx.camera.core.impl.a): Boolean
    fun l(listener: unnamed.ConfigListener)
    fun c(): Set<*>
    fun a(option: f.a): Any?
    fun d(option: f.a, valueIfMissing: Any?): Any?

    abstract class a {
        companion object {
            @JvmStatic fun a(valueClass: Class<*>, id: String) = androidx.camera.core.impl.a(id, valueClass)
        }
    }
}

class a(id: String, valueClass: Class<*>) : f.a()

interface k {
    fun a(option: f.a): Any?
    fun d(option: f.a, valueIfMissing: Any?): Any?

    companion object {
        @JvmField val l: f.a = f.a.a(Int::class.javaObjectType, "camerax.core.imageOutput.targetRotation")
        @JvmField val j_3: f.a = f.a.a(Int::class.javaObjectType, "camerax.core.imageInput.inputFormat")
        @JvmField val k_3: f.a = f.a.a(Int::class.javaObjectType, "camerax.core.imageOutput.appTargetRotation")
    }
}
