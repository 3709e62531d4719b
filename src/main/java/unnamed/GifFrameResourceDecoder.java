package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Turns the next frame of a {@link GifDecoder} into a resource backed by the bitmap pool.
 */
public final class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    /**
     * The returned resources go back to this pool when Glide recycles them.
     */
    public final BitmapPool bitmapPool;

    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(@NonNull GifDecoder source, @NonNull Options options) throws IOException {
        // Accepts every source, so decode fails with ClassCastException when the source is not a
        // GifDecoder.
        return true;
    }

    /**
     * Gives null when getNextFrame yields no bitmap, since BitmapResource.obtain returns null for
     * a null bitmap.
     */
    @Override
    public final Resource<Bitmap> decode(
            @NonNull GifDecoder source, int width, int height, @NonNull Options options)
            throws IOException {
        // The width, height and options arguments are ignored, and the frame is used at its own
        // size.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }
}
