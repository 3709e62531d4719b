/*
 * Static helpers callable from Java, in two groups. The first is RxJava-style plumbing: request
 * counts kept in AtomicLong with saturating adds and clamped subtracts, and drain loops that
 * coordinate threads through a shared work-in-progress counter and an AtomicThrowable. It also has
 * shortcuts that serve an observer synchronously when the source is a Supplier, and a blocking
 * subscribe that delivers events on the calling thread. The second is Android helpers: MIUI
 * detection cached in isMiui, app-op checks through reflection, a MIUI permission-editor intent,
 * locking a remembered package in the Room database, argument checks and main-thread posting.
 */
package unnamed

import android.app.AppOpsManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.observers.BlockingObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import io.reactivex.rxjava3.internal.util.NotificationLite
import io.reactivex.rxjava3.operators.SimplePlainQueue
import io.reactivex.rxjava3.operators.SimpleQueue
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object AppUtils {

    @JvmField
    var uiModeManager: UiModeManager? = null


    /**
     * Attaches suppressed to e through the platform implementation; the identity check skips
     * self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException.
     */
    @JvmStatic
    fun addSuppressedException(e: Throwable, suppressed: Throwable) {
        if (e !== suppressed) {
            PlatformImplementations.IMPLEMENTATIONS.addSuppressed(e, suppressed)
        }
    }


    /**
     * Only the upper bound is checked, and an exclusive end may equal size: toIndex 5 with size 5
     * passes, while 6 throws.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }


    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError so
     * catch-all blocks do not swallow them; any other throwable, and null, returns normally.
     */
    @JvmStatic
    fun rethrowIfFatal(t: Throwable?) {
        when (t) {
            is VirtualMachineError -> throw t
            is ThreadDeath -> throw t
            is LinkageError -> throw t
        }
    }


    /**
     * For non-negative a and b a negative sum can only come from overflow, so it is capped:
     * Long.MAX_VALUE - 1 plus 5 wraps negative and yields Long.MAX_VALUE.
     */
    @JvmStatic
    fun saturatedAdd(a: Long, b: Long): Long {
        val result = a + b
        return if (result < 0L) Long.MAX_VALUE else result
    }

    /**
     * Same checks as rethrowIfFatal; the tryMapTo helpers call it before handing a caught
     * throwable to the observer.
     */
    @JvmStatic
    fun rethrowIfFatalOrLinkage(t: Throwable?) {
        when (t) {
            is VirtualMachineError -> throw t
            is ThreadDeath -> throw t
            is LinkageError -> throw t
        }
    }

    /**
     * Lowers the outstanding request count by n emitted items, retrying the compare-and-set until
     * no other thread changed the value in between. Long.MAX_VALUE means unbounded and is never
     * decremented. With current 3 and n 5, the -2 is reported to RxJavaPlugins.onError and the
     * count is clamped to 0.
     */
    @JvmStatic
    fun subtractRequested(requested: AtomicLong, n: Long) {
        var current: Long
        var update: Long

        do {
            current = requested.get()
            when {
                current == Long.MAX_VALUE -> return
                else -> {
                    update = current - n
                    if (update < 0L) {
                        RxJavaPlugins.onError(
                            IllegalStateException("More produced than requested: $update")
                        )
                        update = 0L
                    }
                }
            }
        } while (!requested.compareAndSet(current, update))
    }

    /**
     * Returns an SpscLinkedArrayQueue when SpscLinkedArrayQueue.HAS_NEXT is null, otherwise an
     * SpscArrayQueue with capacity 10.
     */
    @JvmStatic
    fun createSpscQueue(): PlainQueue =
        if (SpscLinkedArrayQueue.HAS_NEXT == null) SpscLinkedArrayQueue() else SpscArrayQueue(10)

    /**
     * Returns false when source is not a Supplier, leaving normal subscription to the caller.
     * Otherwise the value is read right away and the observer is always served.
     */
    @JvmStatic
    fun tryMapToSingle(
        source: ObservableSource<Any>,
        mapper: Function<Any, SingleSource<Any>>,
        observer: Observer<in Any>
    ): Boolean {
        // Shared no-op disposable for the cases where the result is produced without any upstream
        // to cancel.
        val empty = EmptyDisposable.INSTANCE
        if (source is Supplier<*>) {
            var single: SingleSource<Any>? = null
            try {
                val value = source.get()
                // A null from the Supplier is treated as an empty source: the observer gets
                // onSubscribe and then onComplete.
                if (value != null) {
                    val apply = mapper.apply(value)
                    Objects.requireNonNull(apply, "The mapper returned a null SingleSource")
                    single = apply
                }
            } catch (th: Throwable) {
                // Fatal JVM errors propagate to the caller. Anything else goes to the observer
                // after onSubscribe, so the observer still sees onSubscribe first. This includes
                // the NullPointerException from a null mapper result.
                AppUtils.rethrowIfFatalOrLinkage(th)
                observer.onSubscribe(empty)
                observer.onError(th)
                return true
            }
            if (single == null) {
                observer.onSubscribe(empty)
                observer.onComplete()
            } else {
                // SingleToObservable adapts the observer so the single's success arrives as onNext
                // followed by onComplete.
                single.subscribe(SingleToObservable.create(observer))
            }
            return true

        } else
            return false
    }

    /**
     * Same shape as tryMapToSingle, but for MaybeSource sources.
     */
    @JvmStatic
    fun tryMapToMaybe(
        source: Any,
        mapper: Function<Any, MaybeSource<Any>>,
        observer: Observer<in Any>
    ): Boolean {
        val empty = EmptyDisposable.INSTANCE
        if (source is Supplier<*>) {
            var maybe: MaybeSource<Any>? = null
            try {
                val value = source.get()
                if (value != null) {
                    val apply = mapper.apply(value)
                    Objects.requireNonNull(
                        apply,
                        "The mapper returned a null MaybeSource"
                    )
                    maybe = apply
                }
            } catch (th: Throwable) {
                AppUtils.rethrowIfFatalOrLinkage(th)
                observer.onSubscribe(empty)
                observer.onError(th)
                return true
            }
            if (maybe == null) {
                observer.onSubscribe(empty)
                observer.onComplete()
            } else {
                // A Maybe that completes empty reaches the observer as onComplete with no onNext.
                maybe.subscribe(MaybeToObservable.create(observer))
            }
            return true

        } else
            return false
    }

    /**
     * Completable counterpart of the Supplier shortcut: a non-Supplier source returns false.
     * Otherwise the value is read synchronously; null completes the observer at once and a mapper
     * failure goes to onError. A mapped CompletableSource is subscribed with the observer
     * directly, since no adaptation is needed.
     */
    @JvmStatic
    fun tryMapToCompletable(
        source: Any,
        mapper: Function<Any, CompletableSource>,
        observer: CompletableObserver
    ): Boolean {
        val empty = EmptyDisposable.INSTANCE
        if (source is Supplier<*>) {
            var completable: CompletableSource? = null
            try {
                val value = source.get()
                if (value != null) {
                    val apply = mapper.apply(value)
                    Objects.requireNonNull(
                        apply,
                        "The mapper returned a null CompletableSource"
                    )
                    completable = apply
                }
            } catch (th: Throwable) {
                AppUtils.rethrowIfFatalOrLinkage(th)
                observer.onSubscribe(empty)
                observer.onError(th)
                return true
            }
            if (completable == null) {
                observer.onSubscribe(empty)
                observer.onComplete()
            } else {
                completable.subscribe(observer)
            }
            return true

        } else
            return false
    }

    /**
     * Adds n with saturation and returns the count before the addition, so a return of 0 shows
     * demand went from none to some. For example, current 2 and n 3 store 5 and return 2. An
     * unbounded count stays Long.MAX_VALUE and that is returned.
     */
    @JvmStatic
    fun addRequestCapped(requested: AtomicLong, n: Long): Long {
        var current: Long
        var update: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            update = saturatedAdd(current, n)
        } while (!requested.compareAndSet(current, update))
        return current
    }

    /**
     * Same saturating add as addRequestCapped, with the overflow cap written inline and no return
     * value.
     */
    @JvmStatic
    fun addRequestCappedVoid(requested: AtomicLong, n: Long) {
        var current: Long
        var update: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            val tentative = current + n
            update = when {
                tentative < 0L -> Long.MAX_VALUE
                else -> tentative
            }
        } while (!requested.compareAndSet(current, update))
    }

    /**
     * Decides whether a drain loop must stop. It returns true after cancellation, having cleared
     * the queue and disposed, or once d is set and the queue is empty, having completed the
     * observer; otherwise it returns false. disposable must be non-null whenever state.cancelled
     * is true, because of the !! below.
     */
    @JvmStatic
    fun checkTerminated(
        d: Boolean,
        empty: Boolean,
        a: Observer<*>,
        q: SimpleQueue<*>,
        disposable: Disposable?,
        state: QueueDrainObserver<*, *, *>
    ): Boolean {
        // Once state.cancelled is set, queued items are discarded and nothing more reaches the
        // observer.
        if (state.cancelled) {
            q.clear()
            disposable!!.dispose()
            return true
        }
        // Completion needs both conditions: done alone can still leave queued items to emit.
        if (d && empty) {
            disposable?.dispose()
            a.onComplete()
            return true
        }

        return false
    }

    // Emits queued values until the queue is drained and no further work was signalled
    @JvmStatic
    fun drainLoop(
        q: SimplePlainQueue<*>,
        a: Observer<*>,
        disposable: Disposable?,
        state: QueueDrainObserver<*, *, *>
    ) {
        // missed starts at 1, standing for the work unit already counted in state.wip when this
        // loop is entered.
        var missed = 1

        // The outer check runs again each time more work was signalled, catching cancellation or
        // completion before polling resumes.
        while (!this.checkTerminated(state.done, q.isEmpty(), a, q, disposable, state)) {
            while (true) {
                // done is read before polling: if it was already true and the poll then finds
                // nothing, no further item can arrive, so completing is correct.
                val d = state.done
                val v = q.poll()
                val empty = v == null
                if (this.checkTerminated(d, empty, a, q, disposable, state)) {
                    return
                }
                if (empty) {
                    // Subtracts the work units handled so far; a non-zero result means other
                    // threads signalled more meanwhile. For example, if wip was raised to 2 while
                    // missed is 1, addAndGet(-1) gives 1, and the loop polls again instead of
                    // exiting.
                    missed = state.wip.addAndGet(-missed)
                    if (missed == 0) {
                        return
                    }
                    break
                }

                // state.accept decides how each polled value is delivered to a.
                state.accept(a, v)
            }
        }
    }

    /**
     * Cache for detectMiui: once true it short-circuits later calls, while a false result is
     * recomputed on every call.
     */
    @JvmField
    var isMiui = false

    /**
     * Calls AppOpsManager.checkOpNoThrow by reflection with the given op, this process's uid and a
     * fixed package name. It returns true only for MODE_ALLOWED. Any failure, such as a missing
     * method, a security error or an unexpected return type, yields false instead of throwing.
     */
    @JvmStatic
    fun checkAppOpAllowed(context: Context, op: Int): Boolean {
        return try {
            val manager =
                context.getSystemService(Context.APP_OPS_SERVICE) as
                        AppOpsManager
            val checkOp = AppOpsManager::class.java
                .getMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )


            val result = checkOp.invoke(
                manager,
                op,
                android.os.Process.myUid(),
                "com.applock.fingerprint.privacy.password.lockapps"
            ) as Int


            result == AppOpsManager.MODE_ALLOWED
        } catch (ignore: Throwable) {

            false
        }
    }

    // Xiaomi brands count directly; otherwise the MIUI version property is looked up
    @JvmStatic
    fun detectMiui(): Boolean {
        if (isMiui) {
            return true
        }

        var detected: Boolean

        // Locale.ROOT keeps the lowercase result independent of the device locale.
        val brand = Build.BRAND.lowercase(Locale.ROOT)

        detected =
            "poco" == (brand) || "redmi" == (brand) || "xiaomi" == (brand)

        this.isMiui = detected

        if (!detected) {
            var prop = ""

            // First attempt: android.os.SystemProperties.get through reflection; any failure
            // leaves prop empty.
            try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val getMethod =
                    systemProperties.getMethod("get", String::class.java)
                prop = getMethod.invoke(null, "ro.miui.ui.version.name") as String
            } catch (ignore: Throwable) {
            }

            // Fallback: runs getprop and reads the first output line; any failure leaves prop as
            // it was.
            if (TextUtils.isEmpty(prop)) {
                var reader: BufferedReader? = null

                try {
                    val process =
                        Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                    reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                    prop = reader.readLine()
                    process.destroy()
                } catch (ignore: Throwable) {
                } finally {
                    try {
                        // Closing in finally releases the stream even when reading fails; errors
                        // from close are ignored.
                        reader?.close()
                    } catch (ignore: Throwable) {
                    }
                }
            }

            // Any non-empty version name counts as MIUI.
            detected = !TextUtils.isEmpty(prop)
            this.isMiui = detected
        }

        return this.isMiui
    }

    /**
     * Delegates to checkAppOpAllowed with a fixed op code, so false also results when the check
     * cannot be performed at all.
     */
    @JvmStatic
    fun checkAutoStartPermission(context: Context): Boolean {
        return checkAppOpAllowed(
            context, 10021
        )
    }

    /** The app whose lock toggle was tapped before the lock permissions were granted. */
    @JvmField
    var pendingLockPackage: String? = null

    /**
     * Locks the app whose toggle was tapped before the lock permissions were granted (called once
     * they are).
     */
    @JvmStatic
    suspend fun checkLocked() {
        // Reading and clearing the field before touching the database consumes the pending package
        // once, even when the database is not available yet.
        val packageName = pendingLockPackage ?: return
        pendingLockPackage = null
        val dao = AppDatabase.INSTANCE?.getLockDao() ?: return
        // Inserts only when no row for this package exists, so repeated calls add no duplicates;
        // the check scans the whole list returned by getAll.
        if (dao.getAll().none { it.packageName == packageName }) dao.insert(PackageLockModel(packageName))
    }

    /**
     * Builds the intent with this process's uid and a fixed package name under two extra keys; it
     * does not check that any activity can resolve it.
     */
    @JvmStatic
    fun createMiuiPermissionIntent(): Intent {
        return Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            putExtra(
                "extra_package_uid",
                android.os.Process.myUid()
            )
            putExtra(
                "extra_pkgname",
                "com.applock.fingerprint.privacy.password.lockapps"
            )
            putExtra(
                "extra_package_name",
                "com.applock.fingerprint.privacy.password.lockapps"
            )
        }
    }

    /**
     * Emits v directly only while wip moves from 0 to 1 around onNext. If wip is no longer 1
     * afterwards, another thread signalled a terminal event during onNext. This thread then
     * delivers the accumulated error or completion through q.tryTerminateConsumer.
     */
    @JvmStatic
    fun <T : Any> drainNext(origin: Observer<in T>, v: T, wip: AtomicInteger, q: AtomicThrowable) {

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            origin.onNext(v)
            if (wip.decrementAndGet() != 0) {
                q.tryTerminateConsumer(origin)
            }
        }
    }


    /**
     * Only the thread that moves wip away from 0 terminates the observer. If an onNext is in
     * progress, the increment makes drainNext perform the termination after it.
     */
    @JvmStatic
    fun drain(observer: Observer<*>, wip: AtomicInteger, q: AtomicThrowable) {

        if (wip.getAndIncrement() == 0) {
            q.tryTerminateConsumer(observer)
        }
    }

    /**
     * When an emission is in progress, the raised wip makes drainNext deliver the recorded error
     * after its onNext returns.
     */
    @JvmStatic
    fun drainError(
        a: Observer<*>,
        v: Throwable,
        wip: AtomicInteger,
        q: AtomicThrowable
    ) {

        // The drain runs only if q.tryAddThrowableOrReport accepts the error and no drain is in progress.
        if (q.tryAddThrowableOrReport(v) && wip.getAndIncrement() == 0) {
            q.tryTerminateConsumer(a)
        }
    }

    /**
     * Same as subtractRequested, but overproduction is reported through RxJavaPlugins.onError.
     */
    @JvmStatic
    fun subtractRequestedChecked(requested: AtomicLong, n: Long) {
        var current: Long
        var update: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            // For example, current 10 and n 4 store 6, while n 12 reports -2 and stores 0.
            update = current - n
            if (update < 0L) {
                RxJavaPlugins.onError(
                    IllegalStateException("More produced than requested: $update")
                )
                update = 0L
            }
        } while (!requested.compareAndSet(current, update))
    }

    /**
     * The violation is reported through RxJavaPlugins.onError instead of being thrown.
     */
    @JvmStatic
    fun reportMultipleSubscriptions(clazz: Class<*>) {
        val clazzName = clazz.getName()
        RxJavaPlugins.onError(
            ProtocolViolationException(
                "It is not allowed to subscribe with a(n) " + clazzName + " multiple times." +
                        " Please create a fresh instance of " + clazzName + " and subscribe that to the target source instead."
            )
        )
    }

    /**
     * Writes into the view's existing layout params, so the view must already have them.
     * requestLayout then schedules the layout pass that applies the new width.
     */
    @JvmStatic
    fun setViewWidth(value: Int, view: View) {
        view.layoutParams.width = value
        view.requestLayout()
    }

    @JvmStatic
    fun subscribeWithCallbacks(
        source: ObservableSource<Any>,
        onNext: Consumer<in Any>,
        onError: Consumer<in Throwable>,
        onComplete: Action
    ) {
        // The null checks run before anything subscribes, so a missing callback fails on the
        // calling thread with no subscription made.
        Objects.requireNonNull(onNext, "onNext is null")
        Objects.requireNonNull(onError, "onError is null")
        Objects.requireNonNull(onComplete, "onComplete is null")
        AppUtils.blockingSubscribe(source, CallbackObserver(onNext, onError, onComplete))
    }

    // Delivers the source's events on the calling thread until terminated or disposed
    @JvmStatic
    fun blockingSubscribe(source: ObservableSource<Any>, observer: Observer<*>) {
        // BlockingObserver puts each upstream signal into this queue, and the loop below takes
        // them off on the calling thread.
        val queue = LinkedBlockingQueue<Any>()
        val blockingObserver = BlockingObserver<Any>(queue)
        // The observer receives the BlockingObserver as its disposable before the subscription, so
        // disposing it ends the loop.
        observer.onSubscribe(blockingObserver)
        source.subscribe(blockingObserver)

        while (true) {
            if (blockingObserver.get() === DisposableHelper.DISPOSED)
                break
            // Polls first and falls back to take only when the queue is empty, since take blocks
            // until the next signal.
            var v = queue.poll()
            if (null == v) {
                try {
                    v = queue.take()
                } catch (ex: InterruptedException) {
                    blockingObserver.dispose()
                    observer.onError(ex)
                    return
                }

            }

            // Stops on disposal, on the TERMINATED marker, or when NotificationLite.acceptFull returns true for the value.
            if (blockingObserver.get() === DisposableHelper.DISPOSED || v === BlockingObserver.TERMINATED || NotificationLite.acceptFull(
                    v,
                    observer
                )
            ) {
                break
            }
        }
    }

    /**
     * A null reference raises IllegalArgumentException with the given message, not
     * NullPointerException.
     */
    @JvmStatic
    fun requireNonNullWithMessage(reference: Any?, message: String?) {
        if (reference == null) {
            throw IllegalArgumentException(message)
        }
    }


    @JvmStatic
    fun logError(message: String?, e: Exception?) {
        if (OmidDebug.enabled) {
            TextUtils.isEmpty(message)
        }
        Log.e("OMIDLIB", message, e)
    }

    @JvmStatic
    fun requireNotNull(reference: Any?, message: String?) {
        if (reference == null) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Both null and empty strings fail.
     */
    @JvmStatic
    fun requireNonEmpty(value: String?, message: String?) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * A zero delay still queues the runnable on the main looper, so it runs on a later pass even
     * when called from the main thread.
     */
    @JvmStatic
    fun postToMainThread(runnable: Runnable?) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
    }
}
