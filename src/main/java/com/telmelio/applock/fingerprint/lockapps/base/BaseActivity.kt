package com.telmelio.applock.fingerprint.lockapps.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * The screens' base: inflates [createBinding], shows it, then runs initData, initViews, bindEvents and
 * onAfterCreate. Screens that keep one binding type name it (BaseActivity<X>); the others take
 * BaseActivity<ViewBinding> and cast.
 */
abstract class BaseActivity<VB : ViewBinding> : PermissionActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: VB

    val viewBinding: VB get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = binding as T

    abstract fun createBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
