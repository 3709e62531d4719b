package com.telmelio.applock.fingerprint.lockapps.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.langsupport.AppLanguageUtil
import androidx.viewbinding.ViewBinding

/**
 * The screens' base: inflates [createBinding], shows it, then runs initData, initViews, bindEvents and
 * onAfterCreate. Screens that keep one binding type name it (BaseActivity<X>); the others take
 * BaseActivity<ViewBinding> and cast.
 */
abstract class BaseActivity<VB : ViewBinding> : PermissionActivity() {

    lateinit var binding: VB

    abstract fun createBinding(): VB

    override fun attachBaseContext(base: Context) {
        // The saved locale is applied before super, as the splash does, so the screen's resources use it.
        if (AppLanguageUtil.isLanguage(base)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(base, AppLanguageUtil.getLanguage(base)))
        } else super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before any hook runs, so every hook can use it. initViews gives the
        // views their saved state before bindEvents adds listeners, so loading that state triggers
        // no save.
        binding = createBinding()
        setContentView(binding.root)
        initData()
        initViews()
        bindEvents()
        onAfterCreate()
    }

    open fun initData() {}

    open fun initViews() {}

    open fun bindEvents() {}

    open fun onAfterCreate() {}
}
