/*
 * Opens a camera onto the texture view's surface and keeps a repeating preview running there. The
 * caller must install surfaceTextureListener on textureView. When the surface becomes available,
 * openCamera picks a front-facing lens, or else the first camera. Its onOpened callback stores the
 * device in camera and calls startPreview. startPreview builds a preview request aimed at that
 * surface, keeps it in requestBuilder, and starts it as a repeating request once the session is
 * configured and stored in captureSession. When the surface is destroyed, the camera is closed and
 * camera is set back to null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager

/**
 * The lock screen's intruder camera: opens the front camera on [textureView] once its surface is
 * there and keeps a preview session, which the still capture of a wrong attempt uses.
 */
class CameraPreviewController(val context: Context, val textureView: TextureView) {

    /** Receives the saved photo of an intruder. */
    interface Callback {
        fun onTakePictureSuccess(imageName: String, path: String?)
    }

    @JvmField var camera: CameraDevice? = null
    @JvmField var requestBuilder: CaptureRequest.Builder? = null
    @JvmField var captureSession: CameraCaptureSession? = null
    var windowManager: WindowManager? = null
    var lastCaptureTime = 0L

    /** JPEG orientation for each display rotation. */
    val orientations = SparseIntArray().apply {
        // For each quarter turn of the display, the value goes up 90 modulo 360: ROTATION_0 gives
        // 270, and ROTATION_90 gives 270 + 90 = 360, which is 0.
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 180)
    }

    val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets TextureView release the SurfaceTexture itself, so the camera is
        // closed first and stops drawing into it.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            camera?.close()
            camera = null
            return true
        }
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Looks for the first id whose lens faces front. With none, it falls back to the first
            // id. With no cameras at all, it returns without opening anything.
            val id = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            } ?: manager.cameraIdList.firstOrNull() ?: return
            // With a null handler, the state callbacks run on the looper of the thread that called
            // openCamera.
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    camera = device
                    startPreview(device)
                }
                override fun onDisconnected(device: CameraDevice) = device.close()
                override fun onError(device: CameraDevice, error: Int) = device.close()
            }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startPreview(device: CameraDevice) {
        // If the texture has no SurfaceTexture yet, no session is created, but the opened device
        // stays in camera.
        val surface = Surface(textureView.surfaceTexture ?: return)
        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface)
        requestBuilder = builder
        // The session's only output is the preview surface. The repeating request started in
        // onConfigured keeps frames coming until the session or device closes.
        device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                session.setRepeatingRequest(builder.build(), null, null)
            }
            // If configuration fails, captureSession stays null and no preview runs.
            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }, null)
    }
}
