// Stand-ins for CameraX types that the CameraX shards in unnamed/ name (camera-core/-camera2 are not served here; Camera2CapturePipeline is package-private there).
package unnamed

import android.hardware.camera2.TotalCaptureResult
import com.google.common.util.concurrent.ListenableFuture

/** core.impl.utils.futures.AsyncFunction. */
interface AsyncMapper {
    fun apply(input: Any?): PendingFuture?
}

/** com.google.common.util.concurrent.ListenableFuture of a capture result. */
interface PendingFuture : ListenableFuture<Any?>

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
        fun process(result: TotalCaptureResult): PendingFuture?
    }

    companion object {
        /** Camera2CapturePipeline.isFlashRequired-style check: a still-capture request with AE pre-capture takes the longer timeout. */
        @JvmStatic fun needsLongerTimeout(requestId: Int, result: TotalCaptureResult): Boolean =
            result.request.get(android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER) == android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
    }
}
