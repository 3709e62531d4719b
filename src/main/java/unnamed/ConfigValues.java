package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of configuration values by key, kept as strings and read as typed values. A missing or
 * unparsable value gives the default.
 */
public class ConfigValues {
    public final Map<String, String> values;

    public ConfigValues(Map<String, String> values) {
        // Copied, so later changes to the caller's map do not show here.
        this.values = new HashMap<>(values);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.get(key);
        // A present value other than "1" or "true" in any case gives false, not the default.
        return value == null ? defaultValue : "1".equals(value) || Boolean.parseBoolean(value);
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(int defaultValue, String key) {
        // A long beyond int range is cut to its low 32 bits by the cast.
        return (int) getLong((long) defaultValue, key);
    }

    public long getLong(long defaultValue, String key) {
        return AdPrefs.parseLongOrDefault(defaultValue, values.get(key));
    }
}
