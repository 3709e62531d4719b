// Stand-ins for CameraX's config types as IoExecutorConfig and MiscUtils in unnamed/ use them (camera-core is not served here): ReadableConfig, Config, Config.Option with its AutoValue, and ImageOutputConfig, which holds the target rotation options and here also the input format option.
package androidx.camera.core.impl

interface ReadableConfig {
    fun getConfig(): Config
}

interface Config {
    fun containsOption(option: AutoValue_Config_Option): Boolean
    fun findOptions(listener: unnamed.ConfigListener)
    fun listOptions(): Set<*>
    fun retrieveOption(option: Config.Option): Any?
    fun retrieveOption(option: Config.Option, valueIfMissing: Any?): Any?

    abstract class Option {
        companion object {
            @JvmStatic fun create(valueClass: Class<*>, id: String) = AutoValue_Config_Option(id, valueClass)
        }
    }
}

/**
 * Drops id and class, so options equal only themselves; CameraX's compare by value.
 */
class AutoValue_Config_Option(id: String, valueClass: Class<*>) : Config.Option()

interface ImageOutputConfig {
    fun retrieveOption(option: Config.Option): Any?
    fun retrieveOption(option: Config.Option, valueIfMissing: Any?): Any?

    companion object {
        @JvmField val OPTION_TARGET_ROTATION: Config.Option = Config.Option.create(Int::class.javaObjectType, "camerax.core.imageOutput.targetRotation")
        @JvmField val OPTION_INPUT_FORMAT: Config.Option = Config.Option.create(Int::class.javaObjectType, "camerax.core.imageInput.inputFormat")
        @JvmField val OPTION_APP_TARGET_ROTATION: Config.Option = Config.Option.create(Int::class.javaObjectType, "camerax.core.imageOutput.appTargetRotation")
    }
}
