/*
 * Once the camera session is configured, this submits one still capture built from the shared
 * builder, and its results go to the given callback on the given handler.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Handler

/** Takes the still picture as soon as the capture session is configured. */
class PictureSessionCallback(
    private val builder: CaptureRequest.Builder,
    private val listener: CameraCaptureSession.CaptureCallback,
    private val handler: Handler
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        try {
            // The request is built only at this point, so settings put on the builder before
            // configuration ends are included; if this throws, the trace is printed and no picture
            // is taken.
            session.capture(builder.build(), listener, handler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When configuration fails, nothing is captured and nothing is reported.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) {}
}
