/*
 * Wraps an ImageReaderProxy so that each image it hands out is wrapped and tracked, and so that
 * closing can wait for those images. Both acquire methods raise acquiredCount and attach the one
 * shared ImageCloseCounter to each wrapped image. closeDeferred sets closed and drops the
 * image-available listener, but closes straight away only while acquiredCount is zero. After
 * construction, every call into the delegate runs under the single lock object.
 */
package unnamed;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class CloseableImageReader implements ImageReaderProxy {
    /**
     * Guards the delegate calls, acquiredCount and closed; each wrapped image has its own separate
     * lock.
     */
    public final Object lock = new Object();
    /**
     * Raised once for each non-null image returned by either acquire method; closeDeferred closes
     * immediately only while this is zero.
     */
    public int acquiredCount = 0;
    /**
     * Set only by closeDeferred and never reset inside this class.
     */
    public boolean closed = false;
    /**
     * One listener instance, built with this reader, is shared by every image this reader hands
     * out.
     */
    public final ImageCloseCounter imageCloseListener = new ImageCloseCounter(this);
    public final ImageReaderProxy delegate;
    @Nullable
    public final Surface surface;

    public CloseableImageReader(@NonNull ImageReaderProxy imageReaderProxy) {
        this.delegate = imageReaderProxy;
        this.surface = imageReaderProxy.getSurface();
    }

    @Override
    @Nullable
    public final ImageProxy acquireLatestImage() {
        synchronized (this.lock) {
            ImageProxy image = this.delegate.acquireLatestImage();
            ForwardingImage wrappedImage;
            // When the delegate has no image, the count stays unchanged and null is returned.
            if (image != null) {
                this.acquiredCount++;
                wrappedImage = new WrappedImage(image);
                ImageCloseCounter listener = this.imageCloseListener;
                // The image lock is taken while the reader lock is held, so locking always goes
                // reader first, then image.
                synchronized (wrappedImage.lock) {
                    wrappedImage.closeListeners.add(listener);
                }
            } else {
                wrappedImage = null;
            }
            return wrappedImage;
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return this.delegate.getImageFormat();
        }
    }

    @Override
    public final void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            this.delegate.clearOnImageAvailableListener();
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Releases the Surface captured at construction and then closes the delegate. It
            // checks neither closed nor acquiredCount, so it closes even while images are still
            // out.
            if (this.surface != null) {
                this.surface.release();
            }
            this.delegate.close();
        }
    }

    /** Marks the reader closed and closes it now if no acquired image is still open. */
    public final void closeDeferred() {
        synchronized (this.lock) {
            this.closed = true;
            // The listener is cleared before the count check, so it is removed even when the close
            // itself is put off.
            this.delegate.clearOnImageAvailableListener();
            if (this.acquiredCount == 0) {
                close();
            }
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return this.delegate.getMaxImages();
        }
    }

    @Override
    public final void setOnImageAvailableListener(@NonNull ImageReaderProxy.OnImageAvailableListener listener, @NonNull Executor executor) {
        synchronized (this.lock) {
            // The caller's listener is wrapped in an AvailableImageListener built with this reader
            // before the delegate receives it.
            this.delegate.setOnImageAvailableListener(new AvailableImageListener(this, listener), executor);
        }
    }

    /**
     * Counting and wrapping match acquireLatestImage. Both paths must stay alike, or acquiredCount
     * no longer matches the images handed out.
     */
    @Override
    @Nullable
    public final ImageProxy acquireNextImage() {
        synchronized (this.lock) {
            ImageProxy image = this.delegate.acquireNextImage();
            ForwardingImage wrappedImage;
            if (image != null) {
                this.acquiredCount++;
                wrappedImage = new WrappedImage(image);
                ImageCloseCounter listener = this.imageCloseListener;
                synchronized (wrappedImage.lock) {
                    wrappedImage.closeListeners.add(listener);
                }
            } else {
                wrappedImage = null;
            }
            return wrappedImage;
        }
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.delegate.getHeight();
        }
        return height;
    }

    @Override
    @Nullable
    public final Surface getSurface() {
        Surface surface2;
        synchronized (this.lock) {
            // Returns whatever Surface the delegate reports now, which can differ from the field
            // cached at construction.
            surface2 = this.delegate.getSurface();
        }
        return surface2;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.delegate.getWidth();
        }
        return width;
    }
}
