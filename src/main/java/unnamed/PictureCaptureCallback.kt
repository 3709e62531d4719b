package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

/** After a still capture the camera keeps the capture's session for its preview. */
class PictureCaptureCallback(private val camera: CameraPreviewController) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // This runs only on completion; a failed capture leaves the earlier session in place.
        camera.captureSession = session
    }
}
