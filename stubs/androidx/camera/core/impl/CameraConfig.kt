// Stand-ins for CameraX's config types under the short names used in IoExecutorConfig and MiscUtils in unnamed/ (camera-core is not served here): p = ReadableConfig, f = Config, f.a = Config.Option, a = its AutoValue, k = an option-holding config with its options.
package androidx.camera.core.impl

interface p {
    fun getConfig(): f
}

interface f {
    fun containsOption(option: androidx.camera.core.impl.a): Boolean
    fun findOptions(listener: unnamed.ConfigListener)
    fun listOptions(): Set<*>
    fun retrieveOption(option: f.a): Any?
    fun retrieveOption(option: f.a, valueIfMissing: Any?): Any?

    abstract class a {
        companion object {
            @JvmStatic fun create(valueClass: Class<*>, id: String) = androidx.camera.core.impl.a(id, valueClass)
        }
    }
}

class a(id: String, valueClass: Class<*>) : f.a()

interface k {
    fun retrieveOption(option: f.a): Any?
    fun retrieveOption(option: f.a, valueIfMissing: Any?): Any?

    companion object {
        @JvmField val OPTION_TARGET_ROTATION: f.a = f.a.create(Int::class.javaObjectType, "camerax.core.imageOutput.targetRotation")
        @JvmField val OPTION_INPUT_FORMAT: f.a = f.a.create(Int::class.javaObjectType, "camerax.core.imageInput.inputFormat")
        @JvmField val OPTION_APP_TARGET_ROTATION: f.a = f.a.create(Int::class.javaObjectType, "camerax.core.imageOutput.appTargetRotation")
    }
}
