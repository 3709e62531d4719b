/*
 * Base class for channel-capable flows that transform an upstream flow, with subclasses supplying
 * collectInternal. When no channel was requested, collect tries to avoid one. If the merged
 * context equals the collector's context, it collects directly. If only elements other than the
 * dispatcher differ, it runs collectInternal without dispatch in the new context. In every other
 * case, ChannelFlow's channel-based collection is used, and collectTo feeds the producer scope
 * through a SendingCollector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

abstract class TransformingFlow<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    private val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    protected abstract suspend fun collectInternal(collector: FlowCollector<T>)

    public override suspend fun collectTo(scope: ProducerScope<T>) =
        collectInternal(SendingCollector(scope))

    public override suspend fun collect(collector: FlowCollector<T>) {
        // -3 means no channel was requested, so the upstream may be collected without one
        if (capacity == -3) {
            val collectContext = coroutineContext
            // The fold decides whether the flow's context can simply be added or must be merged
            // through foldCopies.
            val newContext = if (!context.fold(false, CopyableElementFold.INSTANCE)) {
                collectContext + context
            } else {
                foldCopies(collectContext, context, false)
            }
            if (newContext == collectContext) {
                collectInternal(collector)
                return
            }
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val originalContext = coroutineContext
                val undispatchedCollector: FlowCollector<T> =
                    if (collector is SendingCollector<*> || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, originalContext)
                withContextUndispatched(
                    newContext,
                    undispatchedCollector,
                    threadContextElements(newContext)
                ) { collectInternal(it) }
                return
            }
        }
        super.collect(collector)
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
