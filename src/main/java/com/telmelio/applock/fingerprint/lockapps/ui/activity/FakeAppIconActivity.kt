/*
 * Changes the launcher icon by disabling the activity alias of the current icon and enabling the
 * alias of the chosen one, both named under the "com.telmelio.applock.fingerprint.lockapps."
 * prefix. On create it reads the last applied icon from the "APP_ICON" preference as JSON, shows
 * it, and preselects it in a four-column grid served by IconAdapter, whose item events go to
 * IconActionListener. selectedIcon must be set before applyIcon is called, because applyIcon
 * returns at once while it is null. After a switch, the chosen icon is saved back under
 * "APP_ICON".
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.recycler.WrapGridLayoutManager
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.AppIconModel
import unnamed.AppPrefs
import unnamed.FakeAppIconBinding
import unnamed.IconActionListener
import unnamed.IconAdapter
import unnamed.IconClickListener
import unnamed.JsonUtils
import unnamed.ToastUtils

class FakeAppIconActivity : BaseActivity<FakeAppIconBinding>() {
    val iconAdapter = IconAdapter()
    /**
     * Holds the icon chosen on screen; it is public, and nothing in this class assigns it.
     */
    var selectedIcon: AppIconModel? = null
    /**
     * Icon loaded from preferences; applyIcon reads it but does not update it after saving.
     */
    var currentIcon: AppIconModel? = null

    override fun createBinding() = FakeAppIconBinding.inflate(layoutInflater)

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = AppPrefs.getString("APP_ICON")
        if (json.isNotEmpty()) {
            currentIcon = JsonUtils.fromJson(AppIconModel::class.java, json)
            binding.imgCurrentIcon.setImageResource(currentIcon!!.resourceId)

            // A saved icon exists, so imgCheck is hidden.
            binding.imgCheck.visibility = View.GONE
            iconAdapter.select(currentIcon)
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = WrapGridLayoutManager(this, 4)
        recyclerView.adapter = iconAdapter
        recyclerView.setHasFixedSize(true)
        iconAdapter.onItemListener = IconActionListener(this)
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener(IconClickListener(this, 0))

        binding.imgDone.setOnClickListener(IconClickListener(this, 1))

        binding.flIconDefault.setOnClickListener(IconClickListener(this, 2))
    }

    fun applyIcon() {
        selectedIcon ?: return
        // With no saved icon, the alias "Icon0" is taken as the one now enabled; for example,
        // choosing an icon with alias "Icon3" disables "...lockapps.Icon0" and enables
        // "...lockapps.Icon3".
        val currentActivityAlias = if (currentIcon != null) {
            currentIcon?.activityAlias
        } else "Icon0"
        val pm = packageManager
        val oldComponent =
            ComponentName(this, "com.telmelio.applock.fingerprint.lockapps.${currentActivityAlias}")
        // DONT_KILL_APP keeps the app process alive while the component state changes.
        pm.setComponentEnabledSetting(
            oldComponent,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )

        val newActivityAlias = selectedIcon!!.activityAlias
        val newComponent =
            ComponentName(this, "com.telmelio.applock.fingerprint.lockapps.${newActivityAlias}")
        // Enabling runs after disabling, so choosing the alias that is already active leaves it
        // enabled.
        pm.setComponentEnabledSetting(
            newComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        ToastUtils.show(this, "Change icon success!")
        AppPrefs.putString("APP_ICON", AppPrefs.gson.toJson(selectedIcon!!))
    }

    override fun onBackPressed() {
        finishActivityOnBackPress()
    }
}
