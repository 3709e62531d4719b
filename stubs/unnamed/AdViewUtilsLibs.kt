// Stand-ins for the library types that AdViewUtils.kt in unnamed/ reaches in its library bodies: kotlinx.coroutines' job, context and dispatcher internals in the form its bodies call them, CardView's shadow drawable, DataStore's migration initializer and scope, ExoPlayer's TTML style, camera2 quirks and capture results, Material's elevation; package-private, Kotlin-internal or not served.
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// kotlinx.coroutines

/** A coroutine context key. */
class CtxKey<E>

/** kotlin.coroutines.CoroutineContext. */
interface CoroutineCtx {
    fun <E> get(key: CtxKey<E>): E?
    fun plus(context: CoroutineCtx?): CoroutineCtx
    fun fold(initial: Any?, operation: Any): Any?
}

/** kotlin.coroutines.CoroutineContext.Element: one element, combined by plus. */
abstract class CtxElement : CoroutineCtx {
    /**
     * Wraps any non-null context in a CombinedCtx, even an empty one or one repeating a key;
     * kotlin.coroutines drops duplicate keys and keeps the interceptor last.
     */
    override fun plus(context: CoroutineCtx?): CoroutineCtx = if (context == null) this else CombinedCtx(this, context)
    /**
     * Never calls operation, whereas CoroutineContext.Element.fold applies it to the element.
     */
    override fun fold(initial: Any?, operation: Any): Any? = initial
}

/** kotlin.coroutines.CombinedContext. */
class CombinedCtx(@JvmField val left: CoroutineCtx, @JvmField val element: CoroutineCtx) : CtxElement() {
    override fun <E> get(key: CtxKey<E>): E? = element.get(key) ?: left.get(key)
}

/** kotlin.coroutines.EmptyCoroutineContext. */
class EmptyCtx : CoroutineCtx {
    override fun <E> get(key: CtxKey<E>): E? = null
    override fun plus(context: CoroutineCtx?): CoroutineCtx = context ?: this
    override fun fold(initial: Any?, operation: Any): Any? = initial

    companion object { @JvmField val INSTANCE = EmptyCtx() }
}

/** kotlin.coroutines.ContinuationInterceptor (its key). */
interface Interceptor : CoroutineCtx {
    /** ContinuationInterceptor.Key. */
    class Key {
        companion object { @JvmField val KEY = CtxKey<Interceptor>() }
    }
}

/** kotlinx.coroutines.Job. */
interface JobHandle : CoroutineCtx {
    val isActive: Boolean
    fun cancel(cause: CancellationException?)
    fun cancellationException(): CancellationException

    /** Job.Key. */
    class Key {
        companion object { @JvmField val KEY = CtxKey<JobHandle>() }
    }
}

/** kotlinx.coroutines.CoroutineScope. */
interface TaskScope

/** A suspend lambda. */
interface SuspendBlock<A, B, C>

/** kotlin.coroutines.Continuation. */
interface CoroutineContinuation<T> {
    val context: CoroutineCtx
}

/** kotlinx.coroutines.EventLoop. */
abstract class LoopDispatcher : Dispatcher() {
    abstract fun incrementUseCount(unconfined: Boolean)
    abstract fun decrementUseCount(unconfined: Boolean)
    abstract fun processNextEvent(): Long
}

/** kotlinx.coroutines.ThreadLocalEventLoop. */
object ThreadLoops {
    @JvmField val LOCAL = ThreadLocal<LoopDispatcher?>()
    @JvmStatic fun current(): LoopDispatcher? = LOCAL.get()
}

/** kotlinx.coroutines.CoroutineDispatcher. */
abstract class Dispatcher : CtxElement(), Interceptor {
    @Suppress("UNCHECKED_CAST")
    override fun <E> get(key: CtxKey<E>): E? = if (key === Interceptor.Key.KEY) this as E else null
}

/** kotlinx.coroutines.ExecutorCoroutineDispatcher. */
abstract class ExecutorDispatcher : Dispatcher() {
    abstract fun toExecutor(): Executor
}

/** kotlinx.coroutines.ExecutorCoroutineDispatcherImpl. */
class ExecutorDispatcherImpl(@JvmField val executor: Executor) : ExecutorDispatcher() {
    override fun toExecutor(): Executor = executor
}

/** kotlinx.coroutines.DispatcherExecutor. */
class DispatcherExecutor(@JvmField val dispatcher: Dispatcher) : Executor {
    /**
     * Runs each command at once on the calling thread; kotlinx.coroutines hands it to the
     * dispatcher instead.
     */
    override fun execute(command: Runnable) = command.run()
}

/** kotlinx.coroutines.Dispatchers (Default, IO). */
object DispatcherPool {
    /**
     * Both run on the common ForkJoinPool here, whereas Dispatchers.Default and IO use
     * kotlinx.coroutines' own scheduler.
     */
    @JvmField val DEFAULT: Dispatcher = ExecutorDispatcherImpl(java.util.concurrent.ForkJoinPool.commonPool())
    @JvmField val IO: Dispatcher = ExecutorDispatcherImpl(java.util.concurrent.ForkJoinPool.commonPool())
}

/** kotlinx.coroutines' newCoroutineContext and foldCopies. */
object ContextUtils {
    /**
     * Ignores scope, whereas newCoroutineContext merges the scope's context and adds
     * Dispatchers.Default when no interceptor is present.
     */
    @JvmStatic fun newContext(scope: TaskScope, context: CoroutineCtx?): CoroutineCtx = context ?: EmptyCtx.INSTANCE
    /**
     * Plain plus, whereas kotlinx.coroutines also copies CopyableThreadContextElement entries and
     * uses isNewCoroutine.
     */
    @JvmStatic fun foldCopies(originalContext: CoroutineCtx, appendContext: CoroutineCtx, isNewCoroutine: Boolean): CoroutineCtx =
        originalContext.plus(appendContext)
}

/** kotlinx.coroutines.internal.ThreadContextKt (updateThreadContext / restoreThreadContext). */
object ThreadContexts {
    /**
     * No thread-context element is installed or restored here, unlike kotlinx.coroutines;
     * countOrElement comes straight back.
     */
    @JvmStatic fun update(context: CoroutineCtx, countOrElement: Any?): Any? = countOrElement
    @JvmStatic fun restore(context: CoroutineCtx, oldState: Any?) {}
}

/** kotlinx.coroutines.AbstractCoroutine: started with a mode and a block, completed into a state (no coroutine engine runs here). */
open class JobTask(@JvmField val ctx: CoroutineCtx) {
    @Volatile @JvmField var state: Any? = null
    val isDone: Boolean get() = state != null
    fun stateValue(): Any? = state
    fun resumeWith(result: Any?) { state = result }
    fun cancelWith(cause: Throwable) { state = CompletedExceptionally(false, cause) }
    /**
     * Empty body, so block never runs, whereas AbstractCoroutine.start starts it by mode.
     */
    fun start(mode: Int, receiver: Any?, block: SuspendBlock<*, *, *>) {}
}

/** kotlinx.coroutines.StandaloneCoroutine. */
open class StandaloneTask(ctx: CoroutineCtx, active: Boolean) : JobTask(ctx)

/** kotlinx.coroutines.LazyStandaloneCoroutine. */
open class LazyStandaloneTask(ctx: CoroutineCtx, lazyBlock: SuspendBlock<*, *, *>) : StandaloneTask(ctx, false)

/** kotlinx.coroutines.DeferredCoroutine. */
open class DeferredTask<T>(ctx: CoroutineCtx, active: Boolean) : JobTask(ctx)

/** kotlinx.coroutines.BlockingCoroutine. */
open class BlockingTask<T>(ctx: CoroutineCtx, blockedThread: Thread, @JvmField val loop: LoopDispatcher?) : JobTask(ctx)

/** kotlinx.coroutines.internal.ScopeCoroutine. */
open class ScopedTask(continuation: CoroutineContinuation<Any?>, ctx: CoroutineCtx) : JobTask(ctx)

/** kotlinx.coroutines.DispatchedCoroutine. */
open class DispatchedJob(continuation: CoroutineContinuation<Any?>, ctx: CoroutineCtx) : JobTask(ctx) {
    @Volatile @JvmField var _decision = 0

    companion object {
        @JvmField val DECISION: AtomicIntegerFieldUpdater<DispatchedJob> = AtomicIntegerFieldUpdater.newUpdater(DispatchedJob::class.java, "_decision")
    }
}

/** kotlinx.coroutines.UndispatchedCoroutine. */
open class UndispatchedJob(continuation: CoroutineContinuation<Any?>, ctx: CoroutineCtx) : JobTask(ctx)

/** kotlin.coroutines.intrinsics helpers (startCoroutineUndispatched, intercepted, createCoroutineUnintercepted). */
object Helpers {
    /**
     * Never runs block and always reports COROUTINE_SUSPENDED.
     */
    @JvmStatic fun startUndispatched(receiver: Any?, completion: Any?, block: SuspendBlock<*, *, *>): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    @JvmStatic fun intercepted(continuation: Any): Any = continuation
    /**
     * Creates no coroutine: gives completion, or block when completion is null.
     */
    @JvmStatic fun createUnintercepted(receiver: Any?, block: SuspendBlock<*, *, *>, completion: Any?): Any = completion ?: block
    @JvmStatic fun resumeCancellable(continuation: Any, value: Any?, onCancellation: Any?) {
        (continuation as? JobTask)?.resumeWith(value)
    }
}

/** kotlin.Result.failure. */
object Results {
    /**
     * Gives a CompletedExceptionally, not a kotlin.Result holding the failure.
     */
    @JvmStatic fun failure(exception: Throwable): Any = CompletedExceptionally(false, exception)
}

/** kotlinx.coroutines.IncompleteStateBox. */
class StateBox(@JvmField val state: Any?)

/** kotlinx.coroutines.JobImpl. */
open class JobImpl(parent: JobHandle?) : CtxElement(), JobHandle {
    private var cancelCause: CancellationException? = null
    override val isActive: Boolean get() = cancelCause == null
    /**
     * parent is ignored and there are no children, so cancel only records a cause, whereas
     * kotlinx.coroutines' JobImpl also cancels children and tells its parent.
     */
    override fun cancel(cause: CancellationException?) { cancelCause = cause ?: CancellationException("Job was cancelled") }
    override fun cancellationException(): CancellationException = cancelCause ?: CancellationException("Job is still active")
    @Suppress("UNCHECKED_CAST")
    override fun <E> get(key: CtxKey<E>): E? = if (key === JobHandle.Key.KEY) this as E else null
}

/** kotlinx.coroutines.CompletableDeferredImpl. */
class CompletableValue<T>(parent: JobHandle?)

/** kotlinx.coroutines.SupervisorJobImpl. */
class SupervisorTask(parent: JobHandle?) : JobImpl(parent)

/** kotlinx.coroutines' copyable-element check for fold. */
class CopyableCheck {
    companion object { @JvmField val INSTANCE = CopyableCheck() }
}

/** kotlinx.coroutines.CancellableContinuationImpl (state and decision). */
class CancellableTask<T>(resumeMode: Int, delegate: CoroutineContinuation<T>) {
    @Volatile @JvmField var _state: Any? = ActiveState.INSTANCE
    @Volatile @JvmField var _decisionAndIndex = 0

    fun detachChild() {}

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val STATE: AtomicReferenceFieldUpdater<CancellableTask<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask::class.java, Any::class.java, "_state") as AtomicReferenceFieldUpdater<CancellableTask<*>, Any?>
        @JvmField val DECISION_AND_INDEX: AtomicIntegerFieldUpdater<CancellableTask<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableTask::class.java, "_decisionAndIndex")
    }
}

/** kotlinx.coroutines.CompletedContinuation (its resume token). */
class CompletedCont(result: Any?, @JvmField val resumeToken: Any?)

/** kotlinx.coroutines.Active. */
class ActiveState {
    companion object { @JvmField val INSTANCE = ActiveState() }
}

/** kotlinx.coroutines.internal.Symbol. */
class NamedSymbol(@JvmField val symbol: String, kind: Int) {
    override fun toString() = "<$symbol>"
}

/** kotlinx.coroutines.Empty (active flag). */
class EmptyState(isActive: Boolean)

/** A shared holder. */
class SharedHolder(size: Int)

/** A lock object. */
class SyncLock

// kotlin.Lazy

/** kotlin.Lazy. */
interface LazyValue<T>

/** kotlin.SynchronizedLazyImpl. */
class SyncLazy<T>(initializer: Function0<T>) : LazyValue<T>

/** kotlin.SafePublicationLazyImpl. */
class PublicationLazy<T>(initializer: Function0<T>) : LazyValue<T>

/** kotlin.UnsafeLazyImpl. */
class UnsafeLazy<T>(initializer: Function0<T>) : LazyValue<T>

// interfaces AdViewUtils implements

/** androidx.datastore.core.CorruptionHandler. */
interface CorruptionPolicy {
    fun handleCorruption(e: androidx.datastore.core.CorruptionException): Any?
}

/** A debug logger. */
interface DebugLog {
    fun log(tag: String, message: String)
}

/** A runnable action. */
interface Action {
    fun run()
}

/** Marker interfaces of merged classes. */
interface Capability
interface Feature

// CardView

/** androidx.cardview.widget.CardViewDelegate. */
interface CardDelegate

/** CardView's delegate (the card, its background and setShadowPadding). */
abstract class CardViewDelegate(@JvmField val cardView: androidx.cardview.widget.CardView) : CardDelegate {
    @JvmField var cardBackground: Drawable? = null
    abstract fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}

/** androidx.cardview.widget.RoundRectDrawable. */
abstract class RoundedBackground : Drawable() {
    @JvmField var padding = 0f
    @JvmField var radius = 0f
    @JvmField var insetForPadding = false
    @JvmField var insetForRadius = false
    abstract fun updateBounds(bounds: Rect?)
}

/** androidx.cardview.widget.RoundRectDrawableWithShadow's padding maths. */
object ShadowMath {
    @JvmField val COS_45 = Math.cos(Math.toRadians(45.0))
    @JvmStatic fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize * 1.5f
}

// DataStore

/** kotlinx.coroutines.CoroutineScope as DataStore takes it. */
interface ScopeHandle

/** androidx.datastore.core.DataMigrationInitializer. */
class MigrationTask(migrations: List<*>, continuation: Any?)

/** kotlinx.coroutines.CoroutineScope(context). */
object Scopes {
    /**
     * The scope holds no context or Job, whereas CoroutineScope(context) keeps the context and
     * adds a Job if it has none.
     */
    @JvmStatic fun create(context: CoroutineCtx): ScopeHandle = object : ScopeHandle {}
}

// ExoPlayer

/** exoplayer2.text.ttml.TtmlStyle (package-private). */
class TextStyle {
    /**
     * Returns this unchanged, whereas TtmlStyle.inherit copies the ancestor's set attributes into
     * this style.
     */
    fun inherit(ancestor: TextStyle?): TextStyle = this
}

// camera2

/** camera2.internal.compat.CameraCharacteristicsCompat. */
abstract class CameraTraits {
    abstract fun <T> query(key: CameraCharacteristics.Key<T>): T?
}

/** core.impl.Quirks. */
class QuirkSet(quirks: List<Any>)

/** The camera2 quirks that loadQuirks picks; the device lists live in camera-camera2, which is not served here. */
class LegacyCameraQuirk(characteristics: CameraTraits)
class LegacyCharacteristicsQuirk(characteristics: CameraTraits)
class ListedPhoneQuirk
class SamsungFrontQuirk
class LegacyLevelQuirk
class LegacyModeQuirk
class LegacyDeviceQuirk
class DeviceNameQuirk { companion object { @JvmField val DEVICES: Set<String> = emptySet() } }
class RearModelQuirk { companion object { @JvmField val MODELS: Set<String> = emptySet() } }
class RearCameraQuirk { companion object { @JvmField val MODELS: Set<String> = emptySet() } }
class RearDeviceQuirk { companion object { @JvmField val MODELS: Set<String> = emptySet() } }
class RearModelListQuirk { companion object { @JvmField val MODELS: Set<String> = emptySet() } }
class FrontModelQuirk { companion object { @JvmField val MODELS: Set<String> = emptySet() } }
class FrontModelListQuirk {
    companion object {
        @JvmField val FRONT_MODELS: Set<String> = emptySet()
        @JvmField val MODELS: Set<String> = emptySet()
    }
}

/** camera-core's CameraCaptureFailure. */
interface CaptureFailureSource

/** camera-core's CameraCaptureResult. */
interface CaptureResultSource

/** camera2.impl.Camera2CameraCaptureFailure. */
class Camera2Failure(@JvmField val failure: CaptureFailure) : CaptureFailureSource

/** camera2.internal.Camera2CameraCaptureResult. */
class Camera2Result(@JvmField val result: CaptureResult) : CaptureResultSource

// Material

/** material.shape.MaterialShapeDrawable (its elevation state). */
abstract class ElevationDrawable : Drawable() {
    @JvmField val drawableState = State()
    abstract fun applyElevation(elevation: Float)
    abstract fun updateZ()

    /** MaterialShapeDrawable.MaterialShapeDrawableState. */
    class State {
        @JvmField var overlayProvider: OverlayProvider? = null
        @JvmField var parentElevation = 0f
    }

    /** material.elevation.ElevationOverlayProvider. */
    class OverlayProvider(@JvmField val enabled: Boolean)
}

// GMA mediation adapter

/** The Mintegral mediation adapter's base (createAdapterError = MintegralConstants.createAdapterError). */
open class MediationAdapter {
    companion object {
        fun createAdapterError(code: Int, message: String) = com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.mintegral")
    }
}

/** The adapter for the default network type. */
class DefaultAdapter : MediationAdapter()

/** The adapter for the alternate network type. */
class AlternateAdapter : MediationAdapter()
