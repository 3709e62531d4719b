package unnamed

import com.google.gson.Gson

/** Reads the JSON settings that the screens store in the prefs. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(cls: Class<T>, json: String): T = gson.fromJson(json, cls)
}
