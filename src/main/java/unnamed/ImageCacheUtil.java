/*
 * Maps an image URL to a file in the best available cache directory, downloads the URL into that
 * file when nothing is there yet, and checks whether the cached file decodes as an image.
 * getCacheFile chooses the directory, and downloadIfMissing and isValidImage both go through it,
 * so they agree on the path. downloadToFile treats any existing regular file as already cached and
 * returns early without a request.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Static helpers only; all state lives on disk, keyed by the file name derived from the URL.
 */
public final class ImageCacheUtil {

    /**
     * Uses the external cache directory when storage is mounted and readable, else the internal cache,
     * else the files directory.
     */
    @NonNull
    public static File getCacheFile(@NonNull Context context, @NonNull String url) {
        String state = "";
        // If reading the storage state throws, the failure is swallowed and the state keeps its
        // initial value.
        try {
            state = Environment.getExternalStorageState();
        } catch (Throwable ignored) {
        }
        File dir = null;
        String[] values = StorageConstants.VALUES;
        // The external branch runs only when the state equals the second entry of
        // StorageConstants.VALUES.
        if (values[1].equals(state)) {
            int sdk = Build.VERSION.SDK_INT;
            // From API 33 on, the permission check is skipped; below it, the permission named by
            // the third entry must be granted, since 0 is PackageManager.PERMISSION_GRANTED.
            boolean allowed = !(sdk < 33 && context.checkCallingOrSelfPermission(values[2]) != 0);
            if (allowed) {
                File externalCacheDir;
                // API 29 and later use the app-specific external cache; older releases build the
                // path by hand under the external storage root from entries 0, 6 and 7 plus the
                // package name.
                if (sdk >= 29) {
                    externalCacheDir = context.getExternalCacheDir();
                } else {
                    File baseDir = new File(new File(Environment.getExternalStorageDirectory(), values[0]), values[6]);
                    externalCacheDir = new File(new File(baseDir, context.getPackageName()), values[7]);
                }
                // getExternalCacheDir can return null, and then the internal cache is used.
                if (externalCacheDir != null) {
                    if (!externalCacheDir.exists()) {
                        // If mkdirs fails, dir stays null and the fallbacks below apply.
                        if (externalCacheDir.mkdirs()) {
                            try {
                                // A file named by entry 3 is created only in a newly made
                                // directory; failing to create it does not stop the directory
                                // being used.
                                new File(externalCacheDir, values[3]).createNewFile();
                            } catch (Throwable ignored) {
                            }
                            dir = externalCacheDir;
                        }
                    } else {
                        dir = externalCacheDir;
                    }
                }
            }
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, StringChecks.toFileName(url));
    }

    public static boolean downloadToFile(@NonNull File file, @NonNull String url) {
        boolean ok = false;
        // Any existing regular file counts as cached, even an empty one.
        if (file.exists() && file.isFile()) {
            ok = true;
        }
        if (ok) {
            return true;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod("GET");
            // Connecting and each read may wait up to 10 seconds before throwing into the catch
            // below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            // Any status other than 200 returns false without creating the file.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = conn.getInputStream();
                if (in != null) {
                    out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int read;
                    while ((read = in.read(buf)) != -1) {
                        out.write(buf, 0, read);
                    }
                    out.flush();
                    // The streams are closed before the existence check, and the finally block
                    // closes them again.
                    AdPrefs.closeOutputStream(out);
                    AdPrefs.closeStream(in);
                    return file.exists();
                }
            }
        } catch (Throwable ignored) {
            // A copy cut off midway is not kept, so a later call fetches the image again.
            file.delete();
        } finally {
            AdPrefs.closeOutputStream(out);
            AdPrefs.closeStream(in);
        }
        return false;
    }

    public static boolean isValidImage(@NonNull Context context, @NonNull String url) {
        try {
            File f = getCacheFile(context, url);
            if (!f.exists()) {
                return false;
            }
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // Only the header is read, so no pixel memory is allocated; a file that cannot be
            // decoded leaves the bounds non-positive.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), opt);
            return opt.outWidth > 0 && opt.outHeight > 0;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static boolean downloadIfMissing(@NonNull Context context, @NonNull String url) {
        // An empty URL returns false before any storage or network access.
        if (StringChecks.isEmpty(url)) {
            return false;
        }
        try {
            File f = getCacheFile(context, url);
            return downloadToFile(f, url);
        } catch (Throwable ignored) {
            return false;
        }
    }
}
