/*
 * Holds the app-wide prefs file and a shared Gson, and offers typed getters and setters as
 * Java-callable statics. Every accessor uses sharedPreferences, which stays unset until init runs,
 * so any call before init throws. Writes use apply, which queues the change to disk without
 * waiting.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's one SharedPreferences store and its Gson; MyApplication calls [init] at start. Keys are
 * listed where they are read and written (PASSWORD, TYPE_PASSWORD 0 = PIN / 1 = pattern, ...).
 */
object AppPrefs {
    lateinit var sharedPreferences: SharedPreferences

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""

    @JvmStatic
    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getPassword(): String = getString("PASSWORD")

    @JvmStatic
    fun getPasswordType(): Int = sharedPreferences.getInt("TYPE_PASSWORD", 0)

    @JvmStatic
    fun getSecurityQuestion(): String = getString("SECURITY_QUESTION")

    @JvmStatic
    fun setTimeLock(time: Long) = sharedPreferences.edit().putLong("TIME_LOCK", time).apply()

    /**
     * The setting is stored as its Gson JSON text under a single key.
     */
    @JvmStatic
    fun saveSafeTime(setting: Any) = putString("SAFE_TIME_PERIOD", gson.toJson(setting))
}
