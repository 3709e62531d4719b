/*
 * Shared Size constants for common resolutions, plus a pixel-area helper.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;

public final class ResolutionPresets {
    public static final Size ZERO_SIZE = new Size(0, 0);
    public static final Size VGA_SIZE = new Size(640, 480);

    public static final Size NTSC_SIZE = new Size(720, 480);

    public static final Size FHD_SIZE = new Size(1920, 1080);

    /**
     * Returns the pixel count: for FHD_SIZE that is 1920 × 1080 = 2,073,600, and ZERO_SIZE gives
     * 0.
     */
    public static int area(@NonNull Size size) {
        int width = size.getWidth();
        int height = size.getHeight();
        return width * height;
    }
}
