/*
 * An immutable holder of a video's Uri, built by setting the Builder's public uri and calling
 * build.
 */
package unnamed;

import android.net.Uri;

/**
 * A video to play, by uri.
 */
public final class MediaItem {
    public final Uri uri;

    MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static final class Builder {
        public Uri uri;

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
