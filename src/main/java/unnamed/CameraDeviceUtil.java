/*
 * Provides a static helper that closes a given camera2 CameraDevice by calling its close method.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

public final class CameraDeviceUtil {
    public static void closeDevice(@NonNull CameraDevice cameraDevice) {
        cameraDevice.close();
    }
}
