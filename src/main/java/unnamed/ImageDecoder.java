package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Turns the frame of a {@link FrameSource} into a resource backed by the bitmap pool.
 */
public final class ImageDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public ImageDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Accepts every source, so decode fails with ClassCastException when the source is not a
        // FrameSource.
        return true;
    }

    @Override
    public final DecodedResource decode(
            @NonNull Object source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        // The width, height and options arguments are ignored, and the frame is used at its own
        // size.
        return PooledBitmaps.obtain(((FrameSource) source).getFrame(), bitmapPool);
    }
}
