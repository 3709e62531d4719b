package com.telmelio.applock.fingerprint.lockapps.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement as BaseContextElement
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.CoroutineExceptionHandler as ContextExceptionHandler

class ErrorHandler : BaseContextElement(ContextExceptionHandler.Key), ContextExceptionHandler {
    override fun handleException(context: ExecutionContext, throwable: Throwable) {
        // Exceptions are ignored.
    }
}
