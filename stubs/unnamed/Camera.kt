// Stand-ins for CameraX types that the CameraX shards in unnamed/ and MiscUtils' camera pieces name (camera-core/-camera2 are not served here; Camera2CapturePipeline is package-private there): capture pipeline, image reader proxy, surface request, Exif flash state, Logger.
package unnamed

import android.hardware.camera2.TotalCaptureResult
import com.google.common.util.concurrent.ListenableFuture

/** core.impl.utils.futures.AsyncFunction. */
interface AsyncMapper {
    fun apply(input: Any?): ListenableFuture<Any?>?
}

/** camera2.internal.Camera2CapturePipeline. */
abstract class CapturePipeline {
    /** Camera2CapturePipeline.Pipeline: its timeout and current sub-task. */
    class Pipeline(@JvmField var subTask: SubTask) {
        @JvmField var timeout: Long = 0

        companion object {
            @JvmField val LONG_TIMEOUT: Long = java.util.concurrent.TimeUnit.SECONDS.toNanos(5)
        }
    }

    /** A pipeline step processing a capture result. */
    interface SubTask {
        fun process(result: TotalCaptureResult): ListenableFuture<Any?>?
    }

    companion object {
        /** Camera2CapturePipeline.isFlashRequired-style check: a still-capture request with AE pre-capture takes the longer timeout. */
        @JvmStatic fun needsLongerTimeout(requestId: Int, result: TotalCaptureResult): Boolean =
            result.request.get(android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER) == android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
    }
}

/** core.ImageProxy. */
interface ImageProxy : AutoCloseable

/** core.impl.ImageReaderProxy. */
interface ImageReaderProxy : AutoCloseable {
    fun acquireLatestImage(): ImageProxy?
    fun getImageFormat(): Int
    fun clearOnImageAvailableListener()
    fun getMaxImages(): Int
    fun setOnImageAvailableListener(listener: OnImageAvailableListener, executor: java.util.concurrent.Executor)
    fun acquireNextImage(): ImageProxy?
    fun getHeight(): Int
    fun getWidth(): Int
    fun getSurface(): android.view.Surface?
    override fun close()

    /** ImageReaderProxy.OnImageAvailableListener. */
    interface OnImageAvailableListener
}

/** core.ForwardingImageProxy (its lock and close listeners). */
abstract class ForwardingImage(@JvmField val image: ImageProxy) : ImageProxy {
    @JvmField val lock = Any()
    @JvmField val closeListeners = HashSet<Any>()
    /**
     * Closes only the wrapped image and never calls the close listeners, unlike CameraX's
     * ForwardingImageProxy, which notifies each one after closing.
     */
    override fun close() = image.close()
}

/** core.SingleCloseImageProxy (package-private in camera-core). */
class WrappedImage(image: ImageProxy) : ForwardingImage(image)

/** SafeCloseImageReaderProxy's image close listener. */
class ImageCloseCounter(reader: CloseableImageReader)

/** SafeCloseImageReaderProxy's forwarding image-available listener. */
class AvailableImageListener(reader: CloseableImageReader, listener: ImageReaderProxy.OnImageAvailableListener) : ImageReaderProxy.OnImageAvailableListener

/** core.impl.Config.OptionMatcher (findOptions' callback). */
interface ConfigListener {
    fun onOptionMatched(option: androidx.camera.core.impl.Config.Option): Boolean
}

/** core.Preview.SurfaceProvider. */
interface SurfaceProvider {
    fun onSurfaceRequested(surfaceRequest: SurfaceRequest)
}

/** core.SurfaceRequest (its resolution and provideSurface). */
abstract class SurfaceRequest(@JvmField val resolution: android.util.Size) {
    abstract fun provideSurface(surface: android.view.Surface, executor: java.util.concurrent.Executor, resultListener: SurfaceReleaser)
}

/** core.impl.utils.executor.CameraXExecutors.mainThreadExecutor. */
object CameraXExecutors {
    @JvmStatic fun mainThreadExecutor(): java.util.concurrent.Executor =
        java.util.concurrent.Executor { command -> android.os.Handler(android.os.Looper.getMainLooper()).post(command) }
}

/** The result listener that releases the provided surface and its texture. */
class SurfaceReleaser(@JvmField val surfaceTexture: android.graphics.SurfaceTexture, @JvmField val surface: android.view.Surface) : Runnable {
    override fun run() {
        surface.release()
        surfaceTexture.release()
    }
}

/** core.impl.utils.ExifData's capture source (its flash state). */
interface ExifSource {
    fun getFlashState(): Int
}

/** core.impl.utils.ExifData.Builder (setAttribute into its attribute list). */
abstract class ExifTagWriter {
    @JvmField val attributes = ArrayList<Any?>()
    abstract fun setAttribute(tag: String, value: String, attributes: List<Any?>)
}

/** core.ImageCapture's flash states (1 UNKNOWN, 2 NONE, 3 READY, 4 FIRED) as ExifData.Builder switches on them: ordinal = the switch map, name = FlashState.name. */
object FlashStates {
    private val NAMES = arrayOf("UNKNOWN", "NONE", "READY", "FIRED")
    @JvmStatic fun ordinal(flashState: Int): Int = if (flashState in 2..4) flashState - 1 else -1
    @JvmStatic fun name(flashState: Int): String = NAMES.getOrElse(flashState - 1) { "null" }
}

/** core.Logger. */
object Logger {
    @JvmStatic fun warn(tag: String, message: String) = android.util.Log.w(tag, message)
}
