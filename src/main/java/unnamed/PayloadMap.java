package unnamed;

import androidx.collection.ArrayMap;

/**
 * Key-value map of a push message's data entries.
 */
public class PayloadMap<K, V> extends ArrayMap<K, V> {
}
