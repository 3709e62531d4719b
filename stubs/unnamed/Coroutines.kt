// Stand-ins for Kotlin-internal kotlinx.coroutines and kotlin.coroutines classes that the coroutine shards in unnamed/ name (real ones are internal or private).
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** kotlinx.coroutines.JobNode. */
abstract class JobNode {
    lateinit var job: Job
    abstract fun invoke(cause: Throwable?)
    abstract fun onCancel(cause: Throwable?)
}

/** kotlinx.coroutines.CancellableContinuationImpl. */
abstract class CancellableContinuationImpl<T> {
    abstract val delegate: kotlin.coroutines.Continuation<T>
    abstract fun getContinuationCancellationCause(parent: Job): Throwable
    abstract fun isReusable(): Boolean
    abstract fun cancel(cause: Throwable?): Boolean
    abstract fun detachChild()
}

/** kotlinx.coroutines.internal.DispatchedContinuation (its reusable-state field). */
abstract class DispatchedContinuation<T> : CoroutineContinuation<T> {
    @Volatile @JvmField var _reusableCancellableContinuation: Any? = null

    companion object {
        @Suppress("UNCHECKED_CAST")
        val reusableStateUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java,
                "_reusableCancellableContinuation") as AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?>
    }
}

/** kotlinx.coroutines.internal.REUSABLE_CLAIMED. */
@JvmField val REUSABLE_CLAIMED = Any()

/** kotlinx.coroutines.CompletedExceptionally (handled, cause). */
open class CompletedExceptionally(handled: Boolean, @JvmField val cause: Throwable)

/** kotlinx.coroutines.internal.ScopeCoroutine (completion, context). */
abstract class ScopedCoroutine<T>(@JvmField val continuation: kotlin.coroutines.Continuation<T>, context: CoroutineContext) {
    open fun afterCompletion(value: Any?) {}
    open fun afterResume(state: Any?) {}
}

/** kotlinx.coroutines.internal helpers (resumeCancellableWith) and kotlinx.serialization.internal.cachedSerialNames. */
object InternalUtils {
    /**
     * Resumes directly and ignores onCancellation, whereas kotlinx.coroutines dispatches through
     * the continuation's dispatcher.
     */
    fun <T> resumeCancellableWith(continuation: kotlin.coroutines.Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) =
        continuation.resumeWith(result)

    fun cachedSerialNames(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Set<String> =
        (0 until descriptor.elementsCount).mapTo(HashSet()) { descriptor.getElementName(it) }
}

/** kotlinx.coroutines.recoverResult / toState. */
object ResultUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T> toResult(state: Any?): Result<T> =
        if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)
}

/** kotlinx.coroutines.internal.systemProp. */
object SystemProps {
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long =
        (System.getProperty(propertyName)?.toLongOrNull() ?: defaultValue).coerceIn(minValue, maxValue)
}

/** kotlinx.coroutines.channels.ChannelCoroutine (internal): its context and channel. */
abstract class ChannelCoroutine<E>(@JvmField val context: CoroutineContext, @JvmField val channel: Channel<E>) {
    open fun isActive(): Boolean = context[Job]?.isActive ?: true
    abstract fun onCancelled(handled: Boolean, cause: Throwable)
    abstract fun onCompleted(value: Any?)
}

/** kotlinx.coroutines.channels.ProducerScope, as ProducerCoroutine implements it. */
interface ProducerScope<E> {
    fun isActive(): Boolean
}

/** kotlin.coroutines.Continuation as the stdlib's SafeContinuation sees it (raw result). */
interface Continuation<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}

/** kotlin.coroutines.jvm.internal.CoroutineStackFrame (caller frame only). */
interface CoroutineStackFrame {
    val callerFrame: CoroutineStackFrame?
}

/** kotlin.coroutines.intrinsics.CoroutineSingletons. */
enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }

/** kotlin.Result.Failure. */
class ResultFailure(@JvmField val exception: Throwable)

/** kotlinx.coroutines.TimeoutCoroutine. */
class TimeoutCoroutine<U, in T> private constructor(@JvmField val time: Long, @JvmField val uCont: kotlin.coroutines.Continuation<U>) :
    CoroutineScope, kotlin.coroutines.Continuation<T>, Runnable {
    companion object {
        operator fun <U> invoke(time: Long, uCont: kotlin.coroutines.Continuation<U>) = TimeoutCoroutine<U, U>(time, uCont)
    }
    private val job = Job(uCont.context[Job])
    override val context: CoroutineContext get() = uCont.context + job
    override val coroutineContext: CoroutineContext get() = context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result as Result<U>)
    /**
     * Plain cancel, whereas kotlinx.coroutines cancels a timed-out coroutine with a
     * TimeoutCancellationException.
     */
    override fun run() { job.cancel() }
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
    /**
     * Returns proposedUpdate unchanged, with no change to any completion state.
     */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? = proposedUpdate
}

/** kotlinx.coroutines.DisposeOnCompletion. */
class DisposeOnCompletion(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** kotlinx.coroutines.delay (the context's Delay). */
fun delayOf(context: CoroutineContext): Delay = context[ContinuationInterceptor] as Delay

/** kotlinx.coroutines.COMPLETING_WAITING_CHILDREN. */
@JvmField val COMPLETING_WAITING_CHILDREN = Any()

/** kotlinx.coroutines.unboxState. */
fun unboxState(state: Any?): Any? = state

/** kotlinx.coroutines.TimeoutCancellationException.coroutine (internal). */
val kotlinx.coroutines.TimeoutCancellationException.coroutine: Job?
    get() = javaClass.getField("coroutine").get(this) as Job?

/** kotlinx.coroutines.foldCopies' element check. */
class CopyableElementFold : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(result: Boolean, element: CoroutineContext.Element) =
        result || element is CopyableThreadContextElement<*>

    companion object { @JvmField val INSTANCE = CopyableElementFold() }
}

/** kotlinx.coroutines.foldCopies. */
fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
    originalContext + appendContext

/** kotlinx.coroutines.flow.internal.NopCollector. */
object NopCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** kotlinx.coroutines.flow.internal.UndispatchedContextCollector. */
class UndispatchedContextCollector<T>(private val downstream: FlowCollector<T>, private val emitContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) = withContext(emitContext) { downstream.emit(value) }
}

/** kotlinx.coroutines.flow.internal.withContextUndispatched. */
suspend fun <T, V> withContextUndispatched(newContext: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T): T =
    withContext(newContext) { block(value) }

/** kotlinx.coroutines.internal.threadContextElements. */
fun threadContextElements(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }
