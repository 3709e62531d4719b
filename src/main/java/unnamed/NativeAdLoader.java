/*
 * Loads a list of native ad entries from a JSON endpoint and keeps the last good response in a
 * file in the app's cache directory. loadAds compares that file's age with a time-to-live stored
 * in shared preferences. It goes to the network only when the file is stale, the network is
 * connected and cachedOnly is false. A response with status 1 is written to the cache and parsed,
 * and status 0 yields null. Every other outcome falls back to reading the cache file, and parseAds
 * turns either JSON root into NativeMAdDetails objects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdLoader {
    public final Context context;

    public final String cacheName;

    public NativeAdLoader(@NonNull final Context context, @NonNull final String cacheName) {
        this.context = context;
        this.cacheName = cacheName;
    }

    /**
     * The json argument is the URL to request, not a JSON body. The result is null when there is
     * no usable data, empty when the data array is missing, and otherwise one entry per object in
     * the array.
     */
    public ArrayList<NativeMAdDetails> loadAds(@NonNull final String json, final boolean cachedOnly) {
        if (cacheName == null || context == null)
            throw new NullPointerException("jsonName or context must be not null");

        String response = null;
        boolean isCacheExpired = false;
        long timeout = 0;
        long modified = 0;
        File file = new File(context.getCacheDir(), cacheName);
        if (file.exists()) {
            // File.lastModified gives 0 when the time cannot be read, which is then treated like a
            // missing file.
            modified = file.lastModified();
        }
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("mad-support__preferences", Context.MODE_PRIVATE);
            // With no stored TTL the value is 0, so any file with a positive modification time
            // counts as expired.
            timeout = prefs.getLong("key_request_ttl", 0);
        }
        if (modified > 0) {
            long nowTime = System.currentTimeMillis();
            // Example: with a TTL of 3600000 ms and a file written 600000 ms ago, 600000 <
            // 3600000, so the cache is still fresh.
            isCacheExpired = (nowTime - modified) >= timeout;
        } else
            isCacheExpired = true;
        boolean isNetworkAvailable = NetworkUtils.isConnected(this.context);

        // The network is only asked when the cached response is stale; otherwise the cache is parsed.
        if (!cachedOnly && isCacheExpired && isNetworkAvailable) {
            try {
                URL url = new URL(json);

                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                // Connect and read each time out after 10 seconds.
                connection.setRequestProperty("Custom-User-Agent", "MAD-SUPPORT");
                connection.setDoInput(true);
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(10000);
                connection.connect();
                // Only an HTTP 200 body is read; any other code, or any exception below, leaves
                // response null and leads to the cache path.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream stream = connection.getInputStream();
                    response = StreamUtils.readStreamToString(stream);
                }
            } catch (Throwable ignore) {
            }
            JSONObject root = null;
            try {
                // An empty or malformed body gives a null root, which also falls through to the
                // cache.
                root = (!TextUtils.isEmpty(response) ? new JSONObject(response) : null);
            } catch (Throwable ignore) {
            }
            if (root != null) {
                // optInt returns 0 when status is missing or not numeric, so such a response
                // returns null rather than using the cache.
                int status = root.optInt("status");
                if (status == 1) {
                    // The response is saved before parsing, so the cache holds the latest status-1
                    // payload even if parsing yields nothing.
                    saveJsonToFile(root.toString());
                    return parseAds(root);
                } else if (status == 0)
                    return null;
            }
        }
        // Reached for cachedOnly, a fresh cache, no network, a failed request or a status other
        // than 0 or 1.
        JSONObject cached = loadFromCache();
        return parseAds(cached);
    }

    private JSONObject loadFromCache() {
        String cachedStr = null;
        JSONObject result = null;
        try {
            // Creates the cache directory if it is absent before the file is opened.
            if (!context.getCacheDir().exists())
                context.getCacheDir().mkdirs();
            File cache = new File(context.getCacheDir(), this.cacheName);
            if (cache.exists() && cache.canRead()) {
                cachedStr = StreamUtils.readStreamToString(new FileInputStream(cache));
            }
        } catch (Throwable ignore) {
        }
        try {
            // A missing, unreadable, empty or malformed cache file all give null, which parseAds
            // turns into a null result.
            result = !TextUtils.isEmpty(cachedStr) ? new JSONObject(cachedStr) : null;
        } catch (Throwable ignore) {
        }
        return result;
    }

    /**
     * Overwrites the whole cache file with the UTF-8 bytes of the JSON. Failures are printed but
     * not thrown, and the stream is closed in finally on every path.
     */
    private void saveJsonToFile(String json) {
        if (context != null && json != null && cacheName != null) {
            FileOutputStream fos = null;
            try {
                if (!context.getCacheDir().exists())
                    context.getCacheDir().mkdirs();
                File cache = new File(context.getCacheDir(), this.cacheName);
                fos = new FileOutputStream(cache);
                byte[] data = json.getBytes("UTF-8");
                fos.write(data);
                fos.flush();
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            } finally {
                StreamUtils.closeOutputStream(fos);
            }
        }
    }

    @Nullable
    public static ArrayList<NativeMAdDetails> parseAds(@Nullable final JSONObject root) {
        // Cached data is checked for status 1 as well, so a stored root with any other status also
        // gives null.
        if (root == null || root.optInt("status") != 1)
            return null;

        ArrayList<NativeMAdDetails> result = new ArrayList<>();
        final String TAG_DATA = "data";
        JSONArray array = root.optJSONArray(TAG_DATA);
        // A missing or non-array data field gives an empty list rather than null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Array items that are not JSON objects are skipped, so the list can be shorter
                // than the array.
                if (object != null) {
                    final String TAG_TITLE = "title";
                    final String TAG_ICON = "icon";
                    final String TAG_SPONSORED = "sponsored";
                    final String TAG_BODY = "body";
                    final String TAG_COVER = "cover";
                    final String TAG_CTA = "cta";
                    final String TAG_VIDEO = "video";
                    final String TAG_URL = "url";
                    final String TAG_PKG = "pkg";
                    final String TAG_SMALL_COVER = "small_cover";
                    final String TAG_ADAPTIVE = "adaptive";

                    // Missing string fields become empty strings and a missing adaptive flag
                    // becomes false. The argument order must match the NativeMAdDetails
                    // constructor.
                    NativeMAdDetails item = new NativeMAdDetails(
                            object.optString(TAG_TITLE, ""),
                            object.optString(TAG_ICON, ""),
                            object.optString(TAG_SPONSORED, ""),
                            object.optString(TAG_BODY, ""),
                            object.optString(TAG_COVER, ""),
                            object.optString(TAG_CTA, ""),
                            object.optString(TAG_VIDEO, ""),
                            object.optString(TAG_URL, ""),
                            object.optString(TAG_PKG, ""),
                            object.optString(TAG_SMALL_COVER, ""),
                            object.optBoolean(TAG_ADAPTIVE, false));
                    result.add(item);
                }
            }
        }
        return result;
    }
}
