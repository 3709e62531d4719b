/*
 * A flow collector that rethrows its stored throwable on every emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter(private val throwable: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw throwable
    }
}
