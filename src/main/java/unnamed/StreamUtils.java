/*
 * Reads streams into strings and closes streams, handing every close to AdPrefs.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    /** Reads the stream to its end as UTF-8 and closes it. */
    public static String readStreamToString(InputStream stream) throws IOException {
        // The finally closes the stream whether reading succeeds or throws, so the caller gives up
        // the stream on this call.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are decoded only after all of them are read, so a multi-byte character split
            // across two buffer reads still decodes whole.
            return out.toString("UTF-8");
        } finally {
            AdPrefs.closeStream(stream);
        }
    }

    /** Closes the stream, ignoring any error. */
    public static void closeQuietly(InputStream stream) {
        AdPrefs.closeStream(stream);
    }

    public static void closeOutputStream(OutputStream stream) {
        AdPrefs.closeOutputStream(stream);
    }
}
