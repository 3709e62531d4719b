/*
 * Shows and edits a setting made of an on/off switch and an attempt count, stored as JSON under
 * "SPY_CAMERA", and lists the lock DAO's records in a three-column grid. onCreate loads the
 * setting, then connects an adapter to a LiveData query so that the list follows the table.
 * onPermissionsReady starts a PermissionChecker that relaunches this activity once the camera
 * permissions are granted. The pending checker is cancelled before a new one starts and in
 * onDestroy. saveSpyCameraSettings reads the switch and attemptCount, so both must hold the
 * intended values before it runs.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.base.PermissionActivity
import com.telmelio.applock.fingerprint.lockapps.viewmodel.DatabaseViewModel
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat
import unnamed.AdContainerBinding
import unnamed.AppPrefs
import unnamed.JsonUtils
import unnamed.PermissionUtils
import unnamed.SpyCameraAdapter
import unnamed.SpyCameraBinding
import unnamed.SpyCameraListCallback
import unnamed.SpyCameraModel
import unnamed.SpyClickListener
import unnamed.SpyItemListener
import unnamed.ToggleListener

class SpyCameraActivity : BaseActivity<SpyCameraBinding>() {

    val viewModel: DatabaseViewModel by viewModels()
    /**
     * Default used when nothing is stored. It is shown in tvNumber and in the description.
     */
    var attemptCount = 3
    /**
     * Holds the running checker so that it can be cancelled. It is null when no checker has
     * started or after the permissions were found.
     */
    var permissionRequest: PermissionChecker? = null

    // Binds each required view; the id of the first missing one is reported.
    override fun createBinding(): SpyCameraBinding {
        val view = layoutInflater.inflate(R.layout.activity_spy_camera, null, false)
        // id always holds the view being looked up, so a missing view's own id reaches the error
        // below.
        var id = R.id.imgAdd
        val imgAdd = ViewBindings.findChildViewById(view, R.id.imgAdd) as ImageView?
        if (imgAdd != null) {
            id = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
            if (imgBack != null) {
                id = R.id.imgSub
                val imgSub = ViewBindings.findChildViewById(view, R.id.imgSub) as ImageView?
                if (imgSub != null) {
                    id = R.id.includedAdContainer
                    val adContainerView = ViewBindings.findChildViewById<View>(view, R.id.includedAdContainer)
                    if (adContainerView != null) {
                        val includedAdContainer = AdContainerBinding.bind(adContainerView)
                        id = R.id.llNoData
                        val llNoData = ViewBindings.findChildViewById(view, R.id.llNoData) as LinearLayout?
                        if (llNoData != null) {
                            id = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                            if (recyclerView != null) {
                                id = R.id.sw
                                val sw = ViewBindings.findChildViewById(view, R.id.sw) as SwitchButtonCompat?
                                if (sw != null) {
                                    id = R.id.tvDescription
                                    val tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription) as TextView?
                                    if (tvDescription != null) {
                                        id = R.id.tvNumber
                                        val tvNumber = ViewBindings.findChildViewById(view, R.id.tvNumber) as TextView?
                                        if (tvNumber != null) {
                                            return SpyCameraBinding(
                                                view as LinearLayout, imgAdd, imgBack, imgSub,
                                                includedAdContainer, llNoData, recyclerView, sw, tvDescription, tvNumber
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, a missing tvNumber reports
        // R.id.tvNumber's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val json = AppPrefs.getString("SPY_CAMERA")
        when {
            // Nothing stored yet: the switch starts off and the text shows the default count of 3.
            json.isEmpty() -> {
                binding.sw.isChecked = false
                updateAttemptText()
            }

            else -> {
                // Assumes the stored JSON parses into a non-null model. A malformed value fails here.
                val spyCameraModel = JsonUtils.fromJson(SpyCameraModel::class.java, json)
                // The stored count replaces the default before the text is refreshed, so the
                // labels show the saved number.
                attemptCount = spyCameraModel.attempts
                binding.sw.isChecked = spyCameraModel.enabled
                updateAttemptText()
            }
        }

        val adapter = SpyCameraAdapter()
        adapter.itemClickListener = SpyItemListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Tells the RecyclerView that adapter changes do not change its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Observing with this activity as owner ties updates to its lifecycle. The adapter
        // refreshes whenever the photo table changes.
        val photos = viewModel.database.getLockDao().observeAll()
        val observer = SpyCameraListCallback(this, adapter)
        // The adapter is created and attached before observation starts, so the first emitted list
        // already has somewhere to go.
        photos.observe(this, observer)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener(SpyClickListener(this, 0))
        binding.imgAdd.setOnClickListener(SpyClickListener(this, 1))
        binding.imgSub.setOnClickListener(SpyClickListener(this, 2))
        // The switch gets both a checked-change listener (code 4) and a click listener (code 3),
        // so one tap can reach both.
        binding.sw.setOnCheckedChangeListener(ToggleListener(this, 4))
        binding.sw.setOnClickListener(SpyClickListener(this, 3))
    }

    fun updateAttemptText() {
        // For example, an attemptCount of 5 shows "5" here and passes 5 as the format argument of
        // the description string.
        binding.tvNumber.text = "$attemptCount"
        binding.tvDescription.text =
            getString(R.string.photo_capture_after_d_failed_attempts, attemptCount)
    }

    override fun onBackPressed() {
        finishActivityOnBackPress()
    }

    /**
     * After super runs, the switch is set to checked whatever value enabled has.
     */
    override fun updateSwitchState(enabled: Boolean) {
        super.updateSwitchState(enabled)
        binding.sw.isChecked = true
    }

    override fun onPermissionsDenied() {
        super.onPermissionsDenied()
        // When permissions are denied the switch is turned off, so a save that follows stores the
        // feature as disabled.
        binding.sw.isChecked = false
    }

    override fun onPermissionsReady() {
        // Any earlier checker is cancelled first, so at most one is kept in permissionRequest.
        permissionRequest?.cancel()
        val request = object : PermissionChecker() {
            override fun check(): Boolean {
                val hasPermission =
                    PermissionUtils.hasPermissions(this@SpyCameraActivity, PermissionActivity.cameraPermissions)
                if (hasPermission) {
                    // Cleared on success, so the cancel calls in onPermissionsReady and onDestroy
                    // then do nothing.
                    permissionRequest = null
                    val intent = Intent(this@SpyCameraActivity, SpyCameraActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, an instance of this activity already in the
                    // task is brought forward and gets the intent, with the activities above it
                    // cleared, instead of a new copy being stacked.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
                // The permission result is returned to the checker.
                return hasPermission
            }

            override fun onTimeout() {
                forceShowOpenAdAfterResume()
            }
        }
        request.start()
        permissionRequest = request
    }

    fun saveSpyCameraSettings() {
        val enabled = binding.sw.isChecked
        val attempts = attemptCount
        val spyCameraModel = SpyCameraModel(enabled, attempts)
        val json = AppPrefs.gson.toJson(spyCameraModel)
        AppPrefs.putString("SPY_CAMERA", json)
    }

    override fun onDestroy() {
        // The checker is cancelled before super.onDestroy, so it is not left running after this
        // activity is gone.
        permissionRequest?.cancel()
        super.onDestroy()
    }
}
