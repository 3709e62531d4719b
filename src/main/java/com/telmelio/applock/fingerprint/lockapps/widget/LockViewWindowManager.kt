/*
 * Builds the full-screen lock view shown over a locked app. It sets the theme background, adds a
 * PIN or pattern overlay according to the saved password type, and reacts to each entry that the
 * overlay reports through PasswordOverlayListener. A correct entry goes straight to
 * mCallback.onUnlock. Each wrong entry raises failedAttempts, which drives the intruder photo, the
 * emergency sound, the 30-second input lockout and the fake crash dialog; each of these has its
 * own JSON preference and its own attempts count. The lockout start is saved in TIME_LOCK as
 * elapsedRealtime, so a view built later picks up the remaining countdown.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.ViewUtil

import com.applock.fingerprint.privacy.password.lockapps.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SecurityQuestionActivity

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import unnamed.EmergencyAlertModel
import unnamed.FakeCrashBinding
import unnamed.FakeCrashModel
import unnamed.InputLimitationModel
import unnamed.JsonUtils
import unnamed.LockTimeoutBinding
import unnamed.LockWindowBinding
import unnamed.PasswordOverlayListener
import unnamed.PermissionUtils
import unnamed.PictureAvailableListener
import unnamed.PictureCaptureCallback
import unnamed.PictureSessionCallback
import unnamed.AppPrefs
import unnamed.SecurityQuestionModel
import unnamed.AnswerSecurityQuestionBinding
import unnamed.CameraPreviewController
import unnamed.CapturedImageSaver
import unnamed.SpyCameraModel

/**
 * Stacks layers on itself: the themed background and the password overlay first, then on top, as
 * needed, the lockout countdown, the security question and the fake crash dialog.
 */
class LockViewWindowManager(context: Context) : FrameLayout(context), PasswordOverlayListener {

    companion object {
        /** The text colour of the applied lock theme (PIN_THEME), black without one. */
        @JvmStatic
        fun themeTextColor(): Int = AppPrefs.getString("PIN_THEME").takeIf { it.isNotEmpty() }
            ?.let { JsonUtils.fromJson(PinThemeModel::class.java, it).textColor } ?: Color.BLACK

        /** Shows the applied lock theme's (PIN_THEME) background colour or image; the overlay and the app's unlock screen call it. */
        @JvmStatic
        fun applyTheme(backgroundImage: ImageView) {
            // When no theme is saved, nothing changes and the layout's own background stays. An
            // image path takes priority over the colour. With no path, the colour is set and any
            // earlier image is cleared so it doesn't cover the colour.
            val theme = AppPrefs.getString("PIN_THEME")
            if (theme.isNotEmpty()) {
                val pinTheme = JsonUtils.fromJson(PinThemeModel::class.java, theme)

                val path = pinTheme.imagePath
                if (path == null || path.isEmpty()) {
                    backgroundImage.setBackgroundColor(pinTheme.bgColor)
                    backgroundImage.setImageDrawable(null)
                } else {
                    Glide.with(backgroundImage)
                        .load(Uri.parse(pinTheme.imagePath))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImage)
                }
            }
        }
    }

    /**
     * Receives the correct-entry event; set mCallback before a correct entry is possible, or that
     * entry does nothing.
     */
    interface LockCallback {
        fun onUnlock()
    }

    var mCallback: LockCallback? = null
    /**
     * Counts wrong entries for this view's lifetime and is never reset here. Each feature fires on
     * every multiple of its own attempts count: with attempts 3, on the 3rd, 6th and 9th wrong
     * entry.
     */
    private var failedAttempts = 0
    private val binding: LockWindowBinding = LockWindowBinding.inflate(LayoutInflater.from(context), this, true)
    var overlayPackage = ""
    /**
     * Set only when the spy camera is enabled and CAMERA permission is granted; while it is null,
     * no photo is taken.
     */
    private var spyCamera: CameraPreviewController? = null
    /**
     * Match-parent params shared by every layer added on top: the lockout, the security question
     * and the fake crash dialog.
     */
    val overlayParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT
    )
    private var pinOverlay: PinOverlayView? = null
    private var patternOverlay: PatternOverlayView? = null
    private var timeoutView: LockTimeoutBinding? = null
    private var inputView: AnswerSecurityQuestionBinding? = null

    init {
        applyTheme(binding.backgroundImage)

        // Password type 0 gives a PIN pad and 1 gives a pattern. Any other value adds no overlay,
        // and the later null-safe calls then do nothing.
        when (AppPrefs.getPasswordType()) {
            0 -> {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                pinOverlay = PinOverlayView(context)
                pinOverlay?.setPasswordOverlayListener(this)
                binding.overlayContainer.addView(pinOverlay, layoutParams)
            }
            1 -> {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                patternOverlay = PatternOverlayView(context)
                patternOverlay?.setPasswordOverlayListener(this)
                binding.overlayContainer.addView(patternOverlay, layoutParams)
            }
        }

        pinOverlay?.setTextEnterPassword()
        patternOverlay?.setTextEnterPassword()

        val inputJson = AppPrefs.getString("INPUT_LIMITATION")
        if (inputJson.isNotEmpty()) {
            val limitation = JsonUtils.fromJson(InputLimitationModel::class.java, inputJson)
            if (limitation.enabled) {
                // 30s lock
                val currentTime = SystemClock.elapsedRealtime()
                // TIME_LOCK holds the elapsedRealtime at which the last lockout began. If it began
                // 12,000 ms ago, 18,000 ms remain and are shown. A negative gap, or one of 30,000
                // ms or more, shows no lockout.
                val startLockTime = currentTime - AppPrefs.sharedPreferences.getLong("TIME_LOCK", 0L)
                if (startLockTime in 0 until 30000L) {
                    startLockTimeout(30000L - startLockTime)
                }
            }
        }

        val json = AppPrefs.getString("SPY_CAMERA")
        if (json.isNotEmpty() && JsonUtils.fromJson(SpyCameraModel::class.java, json).enabled) {
            // Without CAMERA permission the feature stays off silently, even when it is enabled.
            if (PermissionUtils.hasPermissions(context, arrayOf(Manifest.permission.CAMERA))) {
                val textureView = binding.textureView
                val camera = CameraPreviewController(context, textureView)
                spyCamera = camera
                camera.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // The controller's listener takes over the texture surface; the capture in
                // onWrongPassword later uses this surface and the controller's camera.
                textureView.surfaceTextureListener = camera.surfaceTextureListener
            }
        }
    }

    /**
     * Shows a translucent layer with a countdown of timeOut ms; its button opens the security
     * question. Each call inflates a new binding, so timeoutView and LockTimer always refer to the
     * newest layer.
     */
    private fun startLockTimeout(timeOut: Long) {
        timeoutView = LockTimeoutBinding.inflate(LayoutInflater.from(context), null)
        timeoutView!!.root.setBackgroundColor(Color.parseColor("#40000000"))
        LockTimer(timeOut, this).start()
        timeoutView!!.button.setOnClickListener { showAnswerView() }
        if (timeoutView!!.root.parent == null) {
            addView(timeoutView!!.root, overlayParams)
        }
    }

    /**
     * Ends a lockout. It removes the countdown layer if it is attached, sets TIME_LOCK to 0 so a
     * later view starts without a lockout, and restores the prompt text. LockTimer.onFinish and a
     * correct security answer both call it.
     */
    fun clearLock() {
        timeoutView?.root?.parent?.apply {
            removeView(timeoutView!!.root)
        }
        AppPrefs.setTimeLock(0L)
        patternOverlay?.setTextEnterPassword()
        pinOverlay?.setTextEnterPassword()
    }

    /**
     * Marks the answer field as wrong; nothing here hides these marks again while the layer stays.
     */
    private fun setViewNoMatch(answerView: AnswerSecurityQuestionBinding) {
        answerView.tvNotMatch.visibility = View.VISIBLE
        answerView.imgError.visibility = View.VISIBLE
        answerView.edtInput.setBackgroundResource(R.drawable.bg_edt_input_error)
    }

    // The lockout's button asks the saved security question; verifyPassword ends the lockout on the right answer.
    private fun showAnswerView() {
        val json = AppPrefs.getString("SECURITY_QUESTION")
        val model = if (json.isEmpty()) null else JsonUtils.fromJson(SecurityQuestionModel::class.java, json)
        // With no saved question, or a disabled one, the button does nothing and the user must
        // wait out the countdown.
        if (model == null || !model.enabled) return
        val answerView = AnswerSecurityQuestionBinding.inflate(LayoutInflater.from(context), this)
        answerView.tvQuestion.text = model.question
        SecurityQuestionActivity.showQuestion(answerView.tvQuestion, model.question)
        // Cancel only removes this layer; the lockout underneath keeps counting down.
        answerView.tvCancel.setOnClickListener { removeView(answerView.root) }
        answerView.tvContinue.setOnClickListener { verifyPassword(model) }
        inputView = answerView
        addView(answerView.root, overlayParams)
    }

    /**
     * Ticks once a second and writes the time left into the current timeoutView's countdown text.
     */
    class LockTimer(millis: Long, private val lockView: LockViewWindowManager) :
        CountDownTimer(millis, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // With 65,400 ms left this gives 1 minute and 65 % 60 = 5 seconds, filled into the
            // try_again format string.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            lockView.timeoutView!!.countdownText.text =
                String.format(
                    lockView.context.getString(R.string.try_again_in_02d_02d),
                    minutes,
                    seconds
                )
        }

        /**
         * Also fires when a security answer already ended the lockout early; clearLock then sets
         * TIME_LOCK to 0 again.
         */
        override fun onFinish() {
            lockView.clearLock()
        }
    }

    /**
     * Unlocking is left entirely to mCallback; nothing here resets failedAttempts or removes this
     * view.
     */
    override fun onCorrectPassword() {
        mCallback?.onUnlock()
    }

    /**
     * Runs the wrong-entry features in a fixed order: haptics, photo, emergency sound, input
     * lockout, fake crash. Each one reads its preference fresh, so a changed setting applies at
     * the next wrong entry.
     */
    override fun onWrongPassword() {
        if (AppPrefs.getBoolean("VIBRATION_INCORRECT_PASSWORD", false)) ViewUtil.performHapticFeedback(this)
        failedAttempts++
        // Spy Camera
        spyCamera?.apply {
            // SPY_CAMERA is parsed again here, so its current attempts count decides: with
            // attempts 2, a photo is taken on the 2nd, 4th and later even wrong entries.
            if (failedAttempts % JsonUtils.fromJson(SpyCameraModel::class.java, AppPrefs.getString("SPY_CAMERA")).attempts == 0) {
                val pictureCallback = CapturedImageSaver(this@LockViewWindowManager)
                // Take at most one picture every 3 seconds
                if (SystemClock.elapsedRealtime() - lastCaptureTime >= 3000L) {
                    // The time is stamped before the capture starts, so a capture that fails still
                    // blocks another attempt for 3 seconds.
                    lastCaptureTime = SystemClock.elapsedRealtime()
                    // Without an open camera on the controller, no photo is taken, though the
                    // 3-second stamp is already set.
                    if (camera != null) {
                        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        try {
                            val characteristics = manager.getCameraCharacteristics(camera!!.id)
                            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                            val outputSizes = map?.getOutputSizes(ImageFormat.JPEG)
                            // 640x480 is used only when the camera lists no JPEG sizes; otherwise
                            // the first listed size is taken.
                            var width = 640
                            var height = 480
                            if (outputSizes != null && outputSizes.isNotEmpty()) {
                                width = outputSizes[0].width
                                height = outputSizes[0].height
                            }
                            // The reader holds at most one image, which is enough for a single
                            // still.
                            val reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1)
                            val outputSurfaces = ArrayList<Surface>(2)
                            outputSurfaces.add(reader.surface)
                            // The session is configured with both the reader and the preview's
                            // texture surface, but the request targets only the reader.
                            outputSurfaces.add(Surface(textureView.surfaceTexture))
                            val captureBuilder = camera!!.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                            captureBuilder.addTarget(reader.surface)
                            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                            val rotation = windowManager!!.defaultDisplay.rotation
                            // The JPEG is tagged with the value that orientations holds for the
                            // current display rotation.
                            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, orientations.get(rotation))
                            val readerListener = PictureAvailableListener(this, pictureCallback)
                            // Image delivery and session callbacks run on a new background thread,
                            // not on the UI thread.
                            val thread = HandlerThread("CameraPicture")
                            thread.start()
                            val handler = Handler(thread.looper)
                            reader.setOnImageAvailableListener(readerListener, handler)
                            val captureListener = PictureCaptureCallback(this)
                            // This only opens the session with its callbacks; the method returns
                            // before any picture exists.
                            camera!!.createCaptureSession(
                                outputSurfaces,
                                PictureSessionCallback(captureBuilder, captureListener, handler),
                                handler
                            )
                        } catch (e: Exception) {
                            // A camera error is only logged, and the other wrong-entry features
                            // still run.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Emergency Alert
        val emergencyAlertJson = AppPrefs.getString("EMERGENCY_ALERT")
        if (emergencyAlertJson.isNotEmpty()) {
            val emergencyAlert = JsonUtils.fromJson(EmergencyAlertModel::class.java, emergencyAlertJson)
            // With attempts 5, the sound plays on the 5th, 10th and later multiples of 5.
            if (emergencyAlert.enabled && failedAttempts % emergencyAlert.attempts == 0) {
                try {
                    val mediaPlayer = MediaPlayer.create(context, emergencyAlert.soundResId)
                    // Each player releases itself when done, so overlapping alerts each keep their
                    // own player.
                    mediaPlayer.setOnCompletionListener { it.release() }
                    mediaPlayer.start()
                } catch (e: Throwable) {
                    // Playback failures are ignored.
                }
            }
        }

        val inputLimitJson = AppPrefs.getString("INPUT_LIMITATION")
        val crashLockJson = AppPrefs.getString("FAKE_CRASH")

        // Lock By Input
        if (inputLimitJson.isNotEmpty()) {
            val model = JsonUtils.fromJson(InputLimitationModel::class.java, inputLimitJson)

            // When a fake crash is enabled with the same attempts count, the lockout is skipped
            // and the fake crash shows alone on those entries.
            if (model.enabled && (crashLockJson.isEmpty() || JsonUtils.fromJson(
                    FakeCrashModel::class.java,
                    crashLockJson
                ).let { !it.enabled || it.attempts != model.attempts })
            ) {
                // With attempts 5, the 4th wrong entry (4 % 5 = 4) shows the warning and the 5th
                // (5 % 5 = 0) hides it and starts a 30-second lockout; other counts change
                // nothing.
                when (failedAttempts % model.attempts) {
                    model.attempts - 1 -> {
                        patternOverlay?.binding?.warningText?.visibility = View.VISIBLE
                        pinOverlay?.binding?.warningText?.visibility = View.VISIBLE
                    }
                    0 -> {
                        patternOverlay?.binding?.warningText?.visibility = View.GONE
                        pinOverlay?.binding?.warningText?.visibility = View.GONE

                        // Saving the start time lets a view built within 30 seconds pick up the
                        // remaining countdown in init.
                        AppPrefs.setTimeLock(SystemClock.elapsedRealtime())
                        startLockTimeout(30000L)
                    }
                }
            }
        }

        // Fake Crash
        val fakeCrashJson = AppPrefs.getString("FAKE_CRASH")
        if (fakeCrashJson.isNotEmpty()) {
            val fakeCrash = JsonUtils.fromJson(FakeCrashModel::class.java, fakeCrashJson)
            if (fakeCrash.enabled && failedAttempts % fakeCrash.attempts == 0) {
                binding.fakeCrashLayer.visibility = View.VISIBLE
                val crashView = FakeCrashBinding.inflate(LayoutInflater.from(context))
                crashView.root.setBackgroundColor(0x40000000)
                // Both buttons only dismiss the dialog; neither unlocks nor changes
                // failedAttempts.
                crashView.positiveButton.setOnClickListener {
                    crashView.root.parent?.apply { removeView(crashView.root) }
                }
                crashView.negativeButton.setOnClickListener {
                    crashView.root.parent?.apply { removeView(crashView.root) }
                }

                if (crashView.root.parent == null) {
                    addView(crashView.root, overlayParams)
                }
            }
        }
    }

    // Checks the typed answer against the security question and unlocks on a match.
    fun verifyPassword(securityQuestionModel: SecurityQuestionModel?) {
        // Expects showAnswerView to have set inputView first; otherwise the non-null assertion
        // throws.
        inputView!!.apply {
            val input = edtInput.text.toString()
            if (input.isEmpty()) {
                setViewNoMatch(this)
            } else if (securityQuestionModel?.answer == input) {
                removeView(root)
                // A right answer closes the answer layer and ends the lockout but doesn't unlock;
                // the password is still needed.
                clearLock()
            } else {
                setViewNoMatch(this)
            }
        }
    }


    /**
     * Shows the drawable as the icon on whichever overlay was built.
     */
    fun setIconView(drawable: Drawable) {
        patternOverlay?.setIconView(drawable)
        pinOverlay?.setIconView(drawable)
    }
}
