package com.telmelio.applock.fingerprint.lockapps.viewmodel

import unnamed.BaseContextElement
import unnamed.ContextExceptionHandler
import unnamed.ExecutionContext

class ErrorHandler : BaseContextElement(ContextExceptionHandler.Key), ContextExceptionHandler {
    override fun handleException(context: ExecutionContext, throwable: Throwable) {
        // Exceptions are ignored.
    }
}
