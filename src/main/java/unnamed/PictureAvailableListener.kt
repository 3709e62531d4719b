/*
 * An ImageReader listener that copies the first plane of the newest image into files/intruder,
 * creating the directory if needed, and reports the saved file.
 */
package unnamed

import android.media.ImageReader
import java.io.File

/** Writes the captured JPEG to the app's files and hands its name and path to [callback]. */
class PictureAvailableListener(
    private val camera: CameraPreviewController,
    private val callback: CameraPreviewController.Callback
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val dir = File(camera.context.filesDir, "intruder").apply { mkdirs() }
            val name = "IMG_${System.currentTimeMillis()}.jpg"
            val file = File(dir, name)
            file.writeBytes(bytes)
            callback.onTakePictureSuccess(name, file.absolutePath)
        } finally {
            // Closing in finally returns the image to the reader even when the write throws, so
            // the reader's limited image slots are not used up.
            image.close()
        }
    }
}
