package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.fingerprint.FingerprintManager

/** Tells whether the device can unlock with a fingerprint: hardware present and a finger enrolled. */
@Suppress("DEPRECATION")
class FingerprintHelper(private val activity: Activity) {

    /** What the hardware reports when [isDetectedDevice] is false. */
    class FallbackState(val hardwareEnabled: Boolean, val fingerprintRegistered: Boolean)

    private var manager: FingerprintManager? = null
    var fallbackState: FallbackState? = null

    fun init() {
        // The nullable cast lets a missing service leave manager null. isDetectedDevice then
        // returns false, and fallbackState stays null.
        manager = activity.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        manager?.let { fallbackState = FallbackState(it.isHardwareDetected, it.hasEnrolledFingerprints()) }
    }

    /**
     * Both must hold: hardware with no enrolled finger still gives false.
     */
    fun isDetectedDevice(): Boolean = manager?.let { it.isHardwareDetected && it.hasEnrolledFingerprints() } ?: false
}
