package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine exception handler that ignores any exceptions passed to it.
 */
class IgnoringExceptionHandler(
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    /**
     * Empty body: uncaught coroutine failures in this context are dropped without logging or
     * crashing.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
