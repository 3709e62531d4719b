/*
 * Saves each successful picture capture to the Room database. The record is built from the image
 * name, the current time formatted as HH:mm dd/MM/yyyy, the path, and the overlay package of the
 * lock view. It is then inserted on the IO dispatcher in a new coroutine scope. Any exception
 * thrown during the insert goes to a handler that does nothing, so it is not reported.
 */
package unnamed

import android.text.TextUtils
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CapturedImageSaver(private val lockView: LockViewWindowManager) :
    CameraPreviewController.Callback {
    override fun onTakePictureSuccess(imageName: String, path: String?) {
        val model: SpyCameraModel = SpyCameraModel(
            imageName,
            SimpleDateFormat("HH:mm dd/MM/yyyy").format(Date()),
            path,
            if (TextUtils.isEmpty(lockView.overlayPackage)) "com.applock.fingerprint.privacy.password.lockapps" else  lockView.overlayPackage
        )
        CoroutineScope(Dispatchers.IO + CaptureExceptionHandler()).launch {
            // If the database instance is null, the !! throws here, and that error also ends up in
            // the silent handler.
            val dao: LockDao = AppDatabase.INSTANCE!!.getLockDao()
            dao.insert(model)
        }

    }

    private class CaptureExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

}
