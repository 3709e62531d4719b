package unnamed

/** Reads the JSON settings that the screens store in the prefs. */
object JsonUtils {
    /**
     * Parses with AppPrefs.gson; malformed JSON makes Gson throw instead of returning a value.
     */
    @JvmStatic
    fun <T> fromJson(cls: Class<T>, json: String): T = AppPrefs.gson.fromJson(json, cls)
}
