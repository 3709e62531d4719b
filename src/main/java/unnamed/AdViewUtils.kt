/*
 * Collects unrelated helpers in one class. The instance methods implement several callback
 * interfaces with fixed, minimal behaviour, and fresh instances serve as the data-store corruption
 * handler. The companion holds static helpers for card shadow padding, ad-callback notification,
 * coroutine launching and blocking, MP4 sniffing, codec strings and camera quirk collection. The
 * ad notifications share state through one view tag: notifyAdClicked sets it on the container, and
 * notifyAdFailed reads and clears it to decide whether an error reaches the callback.
 * isMp4WithCodec reads the boxTypes table, and buildHevcCodecString reads PROFILE_SPACE_ARRAY.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
import android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK
import android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import android.media.MediaFormat
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.mad.widget.FrameAdLayout
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.ParsableNalUnitBitArray
import com.google.android.exoplayer2.util.Util

/**
 * Instances hold no state. Each interface method either returns a constant or performs one direct
 * action on its arguments, so any instance behaves the same as INSTANCE.
 */
class AdViewUtils() : Lifecycle, ObjectConstructor<Any>, Encoder<Any>, CorruptionPolicy, Continuation<Any?, Any?>,
    DebugLog, RewardItem, Action, Capability, Feature {

    /**
     * The argument is ignored; this builds the same object as the no-argument constructor.
     */
    constructor(ignored: Int) : this()

    /**
     * Expects a CardViewDelegate whose background is a RoundedBackground; any other type fails
     * with ClassCastException. The elevation is stored as the background's padding, next to the
     * card's two padding flags.
     */
    fun setMaxElevation(cardDelegate: CardDelegate, elevation: Float) {
        val delegate = cardDelegate as CardViewDelegate
        val background = delegate.cardBackground as RoundedBackground
        val useCompatPadding = delegate.cardView.useCompatPadding
        val preventCornerOverlap = delegate.cardView.preventCornerOverlap
        // The background is only rebuilt when the elevation or either flag differs from what it
        // already holds, so repeated calls with equal values skip the bounds update and redraw.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before the invalidate so the redraw uses the new padding and
            // insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Shadow padding is refreshed on every call, including when the background was left
        // unchanged.
        updatePadding(delegate)
    }

    /**
     * Turns the background's padding and radius into the card's shadow padding. Left and right get
     * the horizontal value, and top and bottom get the vertical value from ShadowMath. Without
     * compat padding all four sides are 0.
     */
    fun updatePadding(cardDelegate: CardDelegate) {
        val delegate = cardDelegate as CardViewDelegate
        if (!delegate.cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background = delegate.cardBackground as RoundedBackground
        val padding = background.padding
        val radius = background.radius
        // With corner-overlap prevention the horizontal inset also covers the part of the corner
        // radius outside the 45-degree point; without it, only the padding is used.
        val horizontal: Float = if (delegate.cardView.preventCornerOverlap) {
            ((1.0 - ShadowMath.COS_45) * radius + padding).toFloat()
        } else {
            padding
        }
        // Rounds up so the shadow is never clipped; for example, a computed 6.93 becomes 7 pixels.
        val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
        val verticalPadding = Math.ceil(
            ShadowMath.verticalPadding(padding, radius, delegate.cardView.preventCornerOverlap).toDouble()
        ).toInt()
        delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Writes at debug level with no loggability check.
     */
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * A listener is started the moment it is added, and nothing later calls it again, because
     * removeListener is a no-op.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Rethrows the exception unchanged. A data store built by createDataStore therefore fails the
     * read instead of replacing corrupt data.
     */
    @Throws(CorruptionException::class)
    override fun handleCorruption(e: CorruptionException): Any? {
        throw e
    }

    /**
     * An IO failure returns false instead of throwing; it is logged only when debug logging is on
     * for the tag.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Only ByteBuffer data is accepted; anything else throws ClassCastException rather than
        // returning false.
        val buffer = data as ByteBuffer
        return try {
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * Each call returns a new, empty, insertion-ordered set.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    override fun run() {}

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Always reports an amount of 1.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Ignores the task and its outcome and continues with null.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    companion object {
        const val STATE_NONE = 0

        /**
         * Brand values that isMp4WithCodec accepts as a match when it scans the entries of a brand
         * list.
         */
        @JvmField
        val boxTypes = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789,
            1769172790, 1769172793, 1635148593, 1752589105, 1751479857,
            1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552,
            1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val EMPTY_CONTINUATIONS = emptyArray<CoroutineContinuation<*>>()

        /**
         * Shared instance; because the class holds no state, it can stand in wherever a new
         * instance is built.
         */
        @JvmField
        val INSTANCE = AdViewUtils()

        @JvmField
        val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

        /**
         * Indexed by the 2-bit general profile space in buildHevcCodecString: 0 adds no prefix,
         * and 1 to 3 add A, B or C before the profile number.
         */
        @JvmField
        val PROFILE_SPACE_ARRAY = arrayOf("", "A", "B", "C")

        @JvmField
        val completingAlreadyState = NamedSymbol("COMPLETING_ALREADY", 1)

        @JvmField
        val completingWaitingChildrenState = NamedSymbol("COMPLETING_WAITING_CHILDREN", 1)

        @JvmField
        val completingRetryState = NamedSymbol("COMPLETING_RETRY", 1)

        @JvmField
        val tooLateToCancelState = NamedSymbol("TOO_LATE_TO_CANCEL", 1)

        @JvmField
        val sealedState = NamedSymbol("SEALED", 1)

        @JvmField
        val falseFlag = EmptyState(false)

        @JvmField
        val trueFlag = EmptyState(true)

        @JvmField
        var sharedHolder = SharedHolder(1)

        /**
         * Mask bit 1 discards the given context, and mask bit 2 forces start mode 1. For example,
         * mask 3 launches with an empty context in mode 1. Mode 2 builds a lazy task that keeps
         * the block; any other mode builds an eager task. The task is started with itself as the
         * receiver and returned.
         */
        @JvmStatic
        fun launchCoroutine(
            scope: TaskScope,
            context: CoroutineCtx?,
            start: Int,
            block: SuspendBlock<*, *, *>,
            mask: Int
        ): StandaloneTask {
            var coroutineContext = context
            var startMode = start
            if ((mask and 1) != 0) {
                coroutineContext = EmptyCtx.INSTANCE
            }
            if ((mask and 2) != 0) {
                startMode = 1
            }
            val newContext = ContextUtils.newContext(scope, coroutineContext)
            val coroutine: StandaloneTask = if (startMode == 2) {
                LazyStandaloneTask(newContext, block)
            } else {
                StandaloneTask(newContext, true)
            }
            coroutine.start(startMode, coroutine, block)
            return coroutine
        }

        /**
         * Maps the enum by ordinal, following Kotlin's declaration order of SYNCHRONIZED,
         * PUBLICATION and NONE. Each mode gets its own implementation, so an unknown ordinal
         * throws.
         */
        @JvmStatic
        fun lazyByMode(mode: LazyThreadSafetyMode, initializer: Function0<*>): LazyValue<*> {
            return when (mode.ordinal) {
                0 -> SyncLazy(initializer)
                1 -> PublicationLazy(initializer)
                2 -> UnsafeLazy(initializer)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun synchronizedLazy(initializer: Function0<*>): SyncLazy<*> = SyncLazy(initializer)

        @JvmStatic
        fun MediaFormat.setIntegerIfSet(key: String, value: Int) {
            // NO_VALUE means unset, so the format keeps any value it already had for the key.
            if (value != Format.NO_VALUE) {
                setInteger(key, value)
            }
        }

        /**
         * Only acts when forceDestroy is false and the container sits directly in a FrameAdLayout.
         * The template is cleared only when that layout has no template view or an empty one. Any
         * throwable raised while doing this is swallowed.
         */
        @JvmStatic
        fun cleanupTemplateView(adContainer: ViewGroup?, forceDestroy: Boolean) {
            try {
                if (!forceDestroy && adContainer != null) {
                    val parent = adContainer.parent
                    if (parent is FrameAdLayout) {
                        val templateView = parent.templateView
                        if (templateView == null || templateView.childCount == 0) {
                            parent.clearTemplate()
                        }
                    }
                }
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Throws NullPointerException carrying the given message when the value is null; otherwise
         * does nothing.
         */
        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun resolveStyle(
            style: TextStyle?,
            styleIds: Array<String>?,
            globalStyles: Map<*, *>
        ): TextStyle? {
            // With no style given, a single id returns the cached style itself. Several ids are
            // merged into a new style, and an empty array returns null.
            if (style == null) {
                if (styleIds == null) return null

                val size = styleIds.size
                if (size == 1) {
                    return globalStyles[styleIds[0]] as TextStyle?
                }
                if (size > 1) {
                    val newStyle = TextStyle()
                    for (id in styleIds) {
                        newStyle.inherit(globalStyles[id] as TextStyle?)
                    }
                    return newStyle
                }
                return null
            }

            // With a style given, it is changed in place and returned. Styles are applied in id
            // order, and a null or empty id array leaves it unchanged.
            if (styleIds?.size == 1) {
                style.inherit(globalStyles[styleIds[0]] as TextStyle?)
            } else if (styleIds != null && styleIds.size > 1) {
                for (id in styleIds) {
                    style.inherit(globalStyles[id] as TextStyle?)
                }
            }

            return style
        }

        /**
         * Runs the block on the calling thread and blocks until it completes, then returns its
         * result or throws its failure.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun runBlockingOn(context: CoroutineCtx, block: SuspendBlock<*, *, *>): Any? {
            val thread = Thread.currentThread()
            val key = Interceptor.Key.KEY
            val interceptor = context.get(key)
            val loop: LoopDispatcher?
            var newContext: CoroutineCtx
            // With no interceptor in the context, the thread's own event loop is added to the
            // context, so the block's dispatches run on this thread. With an interceptor, the
            // thread-local loop (possibly null) is still driven, but the block dispatches through
            // the given interceptor.
            if (interceptor == null) {
                loop = ThreadLoops.current()
                newContext = ContextUtils.foldCopies(EmptyCtx.INSTANCE, context.plus(loop), true)
                val defaultDispatcher = DispatcherPool.DEFAULT
                // The default dispatcher is added only when the folded context still lacks an
                // interceptor.
                if (newContext !== defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                loop = ThreadLoops.LOCAL.get()
                newContext = ContextUtils.foldCopies(EmptyCtx.INSTANCE, context, true)
                val defaultDispatcher = DispatcherPool.DEFAULT
                if (newContext !== defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            val coroutine = BlockingTask<Any?>(newContext, thread, loop)
            coroutine.start(1, coroutine, block)
            // The use count is raised before the loop and lowered in finally, so the event loop
            // counts as in use for exactly as long as this thread drives it.
            coroutine.loop?.incrementUseCount(false)
            try {
                while (true) {
                    // An interrupt cancels the task with the same exception that is then thrown,
                    // so the block sees the cancellation before the caller does.
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        coroutine.cancelWith(interrupted)
                        throw interrupted
                    }
                    // Processing one event returns how long to park until the next one. Without a
                    // loop the thread parks with no time limit until it is unparked.
                    val parkNanos = coroutine.loop?.processNextEvent() ?: Long.MAX_VALUE
                    if (coroutine.isDone) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                coroutine.loop?.decrementUseCount(false)
            }
            // A boxed final state is unwrapped first; an exceptional completion rethrows its
            // original cause instead of returning it.
            val result = unwrapResult(coroutine.stateValue())
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            return result
        }

        /**
         * Stores the buffers under keys numbered by list position, so two buffers become csd-0 and
         * csd-1. ByteBuffer.wrap shares the arrays rather than copying them.
         */
        @JvmStatic
        fun MediaFormat.setCodecSpecificData(csdBuffers: List<ByteArray>) {
            for (i in csdBuffers.indices) {
                setByteBuffer(
                    "csd-$i",
                    ByteBuffer.wrap(csdBuffers[i])
                )
            }
        }

        /**
         * Does nothing unless the view's background is an ElevationDrawable.
         */
        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background = view.background
            if (background is ElevationDrawable) {
                background.applyElevation(elevation)
            }
        }

        /**
         * Logs the click when debug logging is on; without a callback nothing else happens. With a
         * callback, the container is tagged as clicked before the callback runs, so a later
         * notifyAdFailed for the same container still reports its error.
         */
        @JvmStatic
        fun notifyAdClicked(network: AdNetwork, adContainer: ViewGroup?, callback: NativeAdCallback?) {
            if (AppSettings.debugLog) {
                AdPrefs.debug(TextUtil.builder("Ad Clicked: ").append(network.name).toString())
            }
            if (callback == null) {
                return
            }
            try {
                // A failure to set the tag is swallowed, so the callback is still notified.
                adContainer?.setTag(268435459, true)
            } catch (ignored: Throwable) {
            }
            callback.onNAdClicked(network)
        }

        /**
         * Decides whether a failure reaches onNAdError. With no callback, only the template is
         * cleaned up. An empty container, or one whose first child is not an ad view, always gets
         * the error. A container already showing an ad gets the error only if notifyAdClicked
         * tagged it since the last failure.
         */
        @JvmStatic
        fun notifyAdFailed(
            network: AdNetwork,
            force: Boolean,
            adContainer: ViewGroup?,
            errorMsg: String?,
            callback: NativeAdCallback?
        ) {
            if (AppSettings.debugLog) {
                AdPrefs.warn("Ad Failed, msg: $errorMsg")
            }
            if (callback == null) {
                cleanupTemplateView(adContainer, force)
                return
            }

            // The first child counts as an ad view if it is one of the two imported banner types
            // or if either bridge claims it. Each bridge is asked only when it exists and the
            // checks before it did not match.
            var existingAdView = false
            if (adContainer != null && adContainer.childCount > 0) {
                val child = adContainer.getChildAt(0)
                existingAdView = when {
                    child is AdView || child is AdManagerAdView -> true
                    AdMediationBridge.instance?.hasAdView(child) == true -> true
                    PartnerAdBridge.instance?.hasAdView(child) == true -> true
                    else -> false
                }
            }

            if (!existingAdView) {
                cleanupTemplateView(adContainer, force)
                callback.onNAdError(network, adContainer, errorMsg)
                return
            }

            // A missing or non-Boolean tag, or a failure reading it, counts as not clicked.
            var isClickDelivery = false
            try {
                isClickDelivery = adContainer?.getTag(268435459) as? Boolean ?: false
            } catch (ignored: Throwable) {
            }

            if (isClickDelivery) {
                try {
                    // The click mark is cleared before reporting, so one click lets through only
                    // one error.
                    adContainer?.setTag(268435459, false)
                } catch (ignored: Throwable) {
                }
                cleanupTemplateView(adContainer, force)
                callback.onNAdError(network, adContainer, errorMsg)
            } else if (AppSettings.debugLog) {
                // A container that still shows an unclicked ad swallows the failure, so its
                // existing ad is kept on screen.
                AdPrefs.warn("View already has an ad and it not yet clicked. It's not throw any an error as onNAdError()")
            }
        }

        /**
         * Only writes a debug log entry when debug logging is on.
         */
        @JvmStatic
        fun notifyAdRequested(network: AdNetwork, adContainer: ViewGroup?, callback: NativeAdCallback?) {
            if (AppSettings.debugLog) {
                AdPrefs.debug(TextUtil.builder("Ad Requested: ").append(network.name).toString())
            }
        }

        /**
         * Logs when debug logging is on, then forwards the container and ad instance to the
         * callback if there is one.
         */
        @JvmStatic
        fun notifyAdLoaded(network: AdNetwork, adContainer: ViewGroup?, adInstance: Any?, callback: NativeAdCallback?) {
            if (AppSettings.debugLog) {
                AdPrefs.debug(TextUtil.builder("Ad Loaded: ").append(network.name).toString())
            }
            callback?.onNAdLoaded(network, adContainer, adInstance)
        }

        /**
         * Only views whose background is an ElevationDrawable are updated.
         */
        @JvmStatic
        fun updateParentElevation(view: View) {
            val background = view.background
            if (background is ElevationDrawable) {
                updateParentElevation(view, background)
            }
        }

        /**
         * Sums the elevations of all View ancestors into the drawable's parent elevation; for
         * example, parents at 2 and 4 give 6. Nothing happens unless the overlay provider exists
         * and is enabled.
         */
        @JvmStatic
        fun updateParentElevation(view: View, drawable: ElevationDrawable) {
            val overlayProvider = drawable.drawableState.overlayProvider
            if (overlayProvider != null && overlayProvider.enabled) {
                var parent = view.parent
                var elevation = 0.0f
                // Sum the elevation of every ancestor view.
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                // The Z update runs only when the sum changed, which avoids needless redraws on
                // repeated calls.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateZ()
                }
            }
        }

        /**
         * Any throwable from the callback is swallowed, so callers continue even if setting the
         * placement fails.
         */
        @JvmStatic
        fun setPlacementIdSafely(callback: NativeAdCallback?, placementId: String?) {
            try {
                callback?.setPlacementId(placementId)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Peeks, without consuming, through the atoms at the start of the input. It returns true
         * only when a brand entry matches and the sidecar flag equals requireSidecar. Any atom
         * that is too small, or a brand list with no matching entry, gives false at once.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun isMp4WithCodec(
            input: ExtractorInput,
            requireSidecar: Boolean,
            hxdCompatibilityMode: Boolean
        ): Boolean {
            val fileLength = input.length
            // The scan is capped at 4096 bytes, or the whole length if it is known and shorter;
            // for example, an unknown length (-1) gives 4096 and a 1000-byte file gives 1000.
            val maxScanLength = if (fileLength == -1L || fileLength > 4096L) 4096L else fileLength
            val sampleTypeBuffer = ParsableByteArray(64)

            var bytesScanned = 0
            var maxContainerSize = maxScanLength.toInt()
            var hasSidecarData = false
            var hasPrimaryData = false

            while (bytesScanned < maxContainerSize) {
                // Each iteration reads an 8-byte header: a 32-bit unsigned size followed by a
                // 32-bit type.
                sampleTypeBuffer.reset(8)
                if (!input.peekFully(sampleTypeBuffer.data, 0, 8, true)) {
                    break
                }

                var atomSize: Long = sampleTypeBuffer.readUnsignedInt()
                val atomType: Int = sampleTypeBuffer.readInt()
                var headerSize = 8
                // A size of 1 means the next 8 bytes hold a 64-bit size. Raising the limit to 16
                // lets the second read continue from position 8, and the header counts as 16
                // bytes.
                if (atomSize == 1L) {
                    headerSize += 8
                    input.peekFully(sampleTypeBuffer.data, 8, 8)
                    sampleTypeBuffer.setLimit(headerSize)
                    atomSize = sampleTypeBuffer.readUnsignedLongToLong()
                } else if (atomSize == 0L) {
                    // A size of 0 means the atom runs to the end of the input. With an unknown
                    // length the size stays 0 and fails the header-size check just below.
                    val remainingBytes = input.length
                    if (remainingBytes != -1L) {
                        atomSize = remainingBytes - input.getPeekPosition() + headerSize
                    }
                }

                // A size smaller than its own header cannot be valid, so the input is rejected.
                if (atomSize < headerSize) return false
                bytesScanned += headerSize

                when {
                    // This container type is entered rather than skipped: its size is added to the
                    // scan limit so its children get scanned, capped at the file length when that
                    // is known.
                    atomType == 1836019574 -> {
                        maxContainerSize += atomSize.toInt()
                        if (fileLength != -1L && maxContainerSize > fileLength) {
                            maxContainerSize = fileLength.toInt()
                        }
                    }
                    // Either of these types sets the sidecar flag and ends the scan.
                    atomType == 1836019558 || atomType == 1836475768 -> {
                        hasSidecarData = true
                        break
                    }
                    // Atoms that end inside the current limit are skipped by their payload size;
                    // an atom reaching past the limit falls to the final branch.
                    bytesScanned + atomSize - headerSize < maxContainerSize -> {
                        val payloadSize = (atomSize - headerSize).toInt()
                        bytesScanned += payloadSize

                        // This atom type holds the brand list. Its payload is read as 4-byte
                        // entries, so a 16-byte payload gives four entries and indexes 0, 2 and 3
                        // are tested.
                        if (atomType == 1718909296) {
                            // The payload needs at least two 4-byte fields, or there is no entry
                            // to test.
                            if (payloadSize < 8) return false

                            sampleTypeBuffer.reset(payloadSize)
                            input.peekFully(sampleTypeBuffer.data, 0, payloadSize)

                            val compatibilityEntryCount = payloadSize / 4
                            for (i in 0 until compatibilityEntryCount) {
                                // Skip minor_version field (index 1)
                                if (i == 1) {
                                    sampleTypeBuffer.skipBytes(4)
                                } else {
                                    val brand = sampleTypeBuffer.readInt()
                                    // An entry matches if its top three bytes equal the fixed
                                    // prefix, or, in compatibility mode only, one extra value, or
                                    // any value in boxTypes. The break leaves only the entry loop.
                                    val isPrefixedBrand = brand ushr 8 == 3368816 ||
                                            (hxdCompatibilityMode && brand == 1751476579)

                                    if (isPrefixedBrand || boxTypes.contains(brand)) {
                                        hasPrimaryData = true
                                        break
                                    }
                                }
                            }

                            // peekFully already moved the peek position past this payload, so the
                            // loop continues without advancing again.
                            if (!hasPrimaryData) return false

                            continue
                        }
                        // A zero-length payload needs no skip.
                        if (payloadSize != 0) {
                            input.advancePeekPosition(payloadSize)
                        }
                    }
                    else -> {
                        // An atom overrunning the limit ends the scan and clears the sidecar flag.
                        hasSidecarData = false
                        break
                    }
                }
            }

            // Equality binds tighter than &&, so this is hasPrimaryData && (hasSidecarData ==
            // requireSidecar): with requireSidecar false, any sidecar atom seen makes the result
            // false.
            return hasPrimaryData && hasSidecarData == requireSidecar
        }

        /**
         * Runs the action while holding the lock object's monitor; the action's return value is
         * discarded.
         */
        @JvmStatic
        fun runLocked(lock: SyncLock, action: Function0<*>) {
            synchronized(lock) {
                action.invoke()
            }
        }

        /**
         * A StateBox with a non-null state yields that state; any other value is returned
         * unchanged.
         */
        @JvmStatic
        fun unwrapResult(result: Any?): Any? {
            return (result as? StateBox)?.state ?: result
        }

        /**
         * Checks the ad unit ID first and then the placement ID, and returns the first missing one
         * as error 101 logged at error level. Null means both are non-empty.
         */
        @JvmStatic
        fun validateAdUnit(adUnitId: String?, placementId: String?): AdError? {
            if (TextUtils.isEmpty(adUnitId)) {
                val error = MediationAdapter.createAdapterError(
                    101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                Log.e("rc", error.toString())
                return error
            }
            if (TextUtils.isEmpty(placementId)) {
                val error = MediationAdapter.createAdapterError(
                    101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                Log.e("rc", error.toString())
                return error
            }
            return null
        }

        /**
         * Runs the basic checks first and returns their error if any. Only then is an empty
         * bidding token reported, as error 103 logged as a warning.
         */
        @JvmStatic
        fun validateBiddingParams(adUnitId: String?, placementId: String?, biddingToken: String?): AdError? {
            val basicError = validateAdUnit(adUnitId, placementId)
            if (basicError != null) {
                return basicError
            }
            if (TextUtils.isEmpty(biddingToken)) {
                val error = MediationAdapter.createAdapterError(
                    103,
                    "Missing or invalid Mintegral bidding signal in this ad request."
                )
                Log.w("rc", error.toString())
                return error
            }
            return null
        }

        /**
         * Throws IllegalArgumentException otherwise; for example, value 0 with name count gives
         * the message count > 0 required but it was 0.
         */
        @JvmStatic
        fun requirePositive(value: Int, name: String) {
            require(value > 0) { "$name > 0 required but it was $value" }
        }

        /**
         * Runs the block with the caller's context merged with the given one. The context is
         * checked for cancellation before the block starts. Three paths follow: an identical
         * context runs the block directly, the same interceptor runs it in place with thread
         * context switched, and a different interceptor dispatches it and may suspend.
         */
        @JvmStatic
        fun runWithContext(
            continuation: CoroutineContinuation<Any?>,
            context: CoroutineCtx,
            block: SuspendBlock<*, *, *>
        ): Any? {
            val oldContext = continuation.context
            // Plain addition suffices unless some element of the given context must be copied, in
            // which case both contexts are folded so that copies are made.
            val hasCopyableElements = context.fold(false, CopyableCheck.INSTANCE) as Boolean
            var suspended = false
            val newContext = if (!hasCopyableElements) {
                oldContext.plus(context)
            } else {
                ContextUtils.foldCopies(oldContext, context, false)
            }
            ensureActive(newContext)
            // Reference equality means nothing changed, so the block starts undispatched in a
            // scoped task on the same continuation.
            val result: Any?
            if (newContext === oldContext) {
                val scoped = ScopedTask(continuation, newContext)
                result = Helpers.startUndispatched(scoped, scoped, block)
            } else {
                val key = Interceptor.Key.KEY
                // A different interceptor means the block has to be dispatched elsewhere.
                if (newContext.get(key) != oldContext.get(key)) {
                    val dispatched = DispatchedJob(continuation, newContext)
                    try {
                        Helpers.resumeCancellable(
                            Helpers.intercepted(Helpers.createUnintercepted(dispatched, block, dispatched)),
                            Unit,
                            null
                        )
                    } catch (e: Throwable) {
                        // If starting fails, the job is resumed with the failure before
                        // rethrowing, so it does not stay pending.
                        dispatched.resumeWith(Results.failure(e))
                        throw e
                    }
                    // Decide between suspending now and taking the already available result.
                    val decision = DispatchedJob.DECISION
                    // The decision is 0 while undecided. Winning the change from 0 to 1 means this
                    // call suspends and the result arrives later. Finding 2 means the block
                    // already finished, so its state is returned now. Any other value is an error.
                    while (true) {
                        val current = decision.get(dispatched)
                        if (current != 0) {
                            if (current != 2) {
                                throw IllegalStateException("Already suspended".toString())
                            }
                            break
                        }
                        if (DispatchedJob.DECISION.compareAndSet(dispatched, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        result = COROUTINE_SUSPENDED
                    } else {
                        val state = unwrapResult(dispatched.stateValue())
                        if (state is CompletedExceptionally) {
                            throw state.cause
                        }
                        result = state
                    }
                } else {
                    // The same interceptor but a different context: the block runs in place on
                    // this thread. The thread context elements are swapped in for the duration and
                    // restored in finally, even if the block throws.
                    val undispatched = UndispatchedJob(continuation, newContext)
                    val undispatchedContext = undispatched.ctx
                    val token = ThreadContexts.update(undispatchedContext, null)
                    result = try {
                        Helpers.startUndispatched(undispatched, undispatched, block)
                    } finally {
                        ThreadContexts.restore(undispatchedContext, token)
                    }
                }
            }
            return result
        }

        /**
         * Created with a null parent, so it is not tied to any enclosing job.
         */
        @JvmStatic
        fun newCompletable(): CompletableValue<Any?> {
            return CompletableValue(null)
        }

        /**
         * Created with a null parent; createDataStore combines it with the IO pool for the store's
         * own scope.
         */
        @JvmStatic
        fun newSupervisorJob(): SupervisorTask {
            return SupervisorTask(null)
        }

        /**
         * Emits exactly one value and then aborts the flow. The exception carries the collector so
         * it can be matched to this collection.
         */
        @JvmStatic
        suspend fun emitAndAbort(collector: FlowCollector<Any?>, value: Any?) {
            collector.emit(value)
            throw AbortFlowException(collector)
        }

        /**
         * A dispatcher that already wraps an executor hands back that executor; any other
         * dispatcher is wrapped in a new adapter.
         */
        @JvmStatic
        fun asExecutor(dispatcher: Dispatcher): Executor =
            (dispatcher as? ExecutorDispatcher)?.toExecutor() ?: DispatcherExecutor(dispatcher)

        /**
         * Uses an empty extra context and start mode 1, and returns the deferred task for the
         * caller to await.
         */
        @JvmStatic
        fun startAsync(scope: TaskScope, block: SuspendBlock<*, *, *>): DeferredTask<Any?> {
            val newContext = ContextUtils.newContext(scope, EmptyCtx.INSTANCE)
            val deferred = DeferredTask<Any?>(newContext, true)
            deferred.start(1, deferred, block)
            return deferred
        }

        /**
         * Formats each value as two upper-case hex digits; for example, 100, 0 and 40 give
         * avc1.640028.
         */
        @JvmStatic
        fun buildAvcCodecString(profileIdc: Int, profileCompatibilityFlags: Int, levelIdc: Int): String {
            return String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibilityFlags, levelIdc)
        }

        /**
         * Skips the first 24 bits, then reads the general profile fields in bit order and formats
         * them into an hvc1 string.
         */
        @JvmStatic
        fun buildHevcCodecString(hevcConfig: ParsableNalUnitBitArray): String {
            hevcConfig.skipBits(24)
            val generalProfileSpace = hevcConfig.readBits(2)
            val generalTierFlag = hevcConfig.readBit()
            val generalProfileIdc = hevcConfig.readBits(5)

            var generalProfileCompatibilityFlags = 0
            // The i-th bit read sets bit i, so the first bit read becomes the lowest bit; if only
            // the second and third bits read are set, the flags are 0x6.
            for (i in 0 until 32) {
                if (hevcConfig.readBit()) {
                    generalProfileCompatibilityFlags = generalProfileCompatibilityFlags or (1 shl i)
                }
            }

            // Six constraint bytes are read in order, followed by the level byte.
            val generalConstraintBytes = IntArray(6) { hevcConfig.readBits(8) }
            val generalLevelIdc = hevcConfig.readBits(8)

            val codecIdBuilder = StringBuilder(
                Util.formatInvariant(
                    "hvc1.%s%d.%X.%c%d",
                    PROFILE_SPACE_ARRAY[generalProfileSpace],
                    generalProfileIdc,
                    generalProfileCompatibilityFlags,
                    if (generalTierFlag) 'H' else 'L',
                    generalLevelIdc
                )
            )

            // Trailing zero constraint bytes are dropped, so space 0, profile 1, flags 0x6, tier
            // L, level 93 and constraints 90 00 00 00 00 00 give hvc1.1.6.L93.90.
            var constraintCount = generalConstraintBytes.size
            while (constraintCount > 0 && generalConstraintBytes[constraintCount - 1] == 0) {
                constraintCount--
            }
            for (i in 0 until constraintCount) {
                codecIdBuilder.append(String.format(".%02X", generalConstraintBytes[i]))
            }

            return codecIdBuilder.toString()
        }

        /**
         * Does nothing when the context has no job; otherwise cancels that job with the given
         * cause, which may be null.
         */
        @JvmStatic
        fun cancelContext(context: CoroutineCtx, cause: CancellationException?) {
            val job = context.get(JobHandle.Key.KEY)
            job?.cancel(cause)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val resources: Resources? = context.resources ?: null
            // Without resources the result is 0. The pixel value is rounded half up.
            resources ?: return 0
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            )
            // Adding 0.5 before truncating rounds half up; for example, 3.3 dp at density 1.5
            // gives 4.95, then 5.45, which becomes 5.
            return (px + 0.5f).toInt()
        }

        /**
         * Mask bit 4 replaces the migrations with an empty list, and bit 8 replaces the scope with
         * a new one on the IO pool with a supervisor job. Without bit 4, a null migration list
         * throws at the non-null assertion.
         */
        @JvmStatic
        fun createDataStore(
            serializer: Serializer<*>,
            migrations: List<*>?,
            scope: ScopeHandle?,
            produceFile: Function0<*>,
            mask: Int
        ): SingleProcessDataStore<*> {
            var migrationList = migrations
            if ((mask and 4) != 0) {
                migrationList = emptyList<Any?>()
            }
            val dataScope = if ((mask and 8) != 0) {
                Scopes.create(DispatcherPool.IO.plus(newSupervisorJob()))
            } else {
                scope
            }
            // A new instance is the corruption handler, so corrupt data is rethrown to the reader.
            val corruptionHandler = AdViewUtils()
            // All migrations run as a single initialization task ahead of the store's first read.
            val initTasks = listOf(MigrationTask(migrationList!!, null))
            return SingleProcessDataStore(produceFile, serializer, initTasks, corruptionHandler, dataScope)
        }

        /**
         * Type 1 gives the alternate adapter; 0 and every other value give the default adapter.
         */
        @JvmStatic
        fun adapterFor(type: Int): MediationAdapter {
            if (type != 0) {
                if (type != 1) {
                    return DefaultAdapter()
                }
                return AlternateAdapter()
            }
            return DefaultAdapter()
        }

        /**
         * Throws the job's own cancellation exception when the context holds a job that is no
         * longer active. A context without a job always passes.
         */
        @JvmStatic
        fun ensureActive(context: CoroutineCtx) {
            val job = context.get(JobHandle.Key.KEY)
            if (job != null && !job.isActive) {
                throw job.cancellationException()
            }
        }

        /**
         * Converts an instance of [Executor] to an implementation
         * of [Dispatcher].
         */
        @JvmStatic
        fun Executor.asCoroutineDispatcher(): Dispatcher =
            ((this as? DispatcherExecutor))?.dispatcher ?: ExecutorDispatcherImpl(this)

        /**
         * Builds the quirk list in check order from the hardware level, lens facing and Build
         * brand, device and model.
         */
        @JvmStatic
        fun loadQuirks(characteristics: CameraTraits): QuirkSet {
            val list = ArrayList<Any>()
            val level = characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (level != null && level == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                list.add(LegacyCameraQuirk(characteristics))
            }
            // The queried level is not used further here.
            characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            val locale = Locale.US
            // The device name is lower-cased with the US locale, so matching does not depend on
            // the user's locale.
            if (DeviceNameQuirk.DEVICES.contains(Build.DEVICE.lowercase(locale))) {
                list.add(DeviceNameQuirk())
            }
            // Each legacy-level quirk is added only when the hardware level is legacy. The lens
            // checks assume LENS_FACING is present, and throw if it is null.
            val characteristicsQuirkLevel = characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (characteristicsQuirkLevel != null && characteristicsQuirkLevel == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                list.add(LegacyCharacteristicsQuirk(characteristics))
            }
            val model = Build.MODEL
            // These two lists are looked up with the upper-cased model, while the lists further
            // down use the lower-cased model.
            if (RearModelQuirk.MODELS.contains(model.uppercase(locale)) &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_BACK
            ) {
                list.add(RearModelQuirk())
            }
            if (RearCameraQuirk.MODELS.contains(model.uppercase(locale)) &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_BACK
            ) {
                list.add(RearCameraQuirk())
            }
            val brand = Build.BRAND
            // Matches three fixed brand and model pairs, comparing both ignoring case, and needs
            // no camera characteristics.
            if (("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true)) ||
                ("samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true)) ||
                ("samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true))
            ) {
                list.add(ListedPhoneQuirk())
            }
            if (RearDeviceQuirk.MODELS.contains(model.uppercase(locale)) &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_BACK
            ) {
                list.add(RearDeviceQuirk())
            }
            // This quirk applies only below SDK 33 and only to the front lens.
            if (brand.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_FRONT
            ) {
                list.add(SamsungFrontQuirk())
            }
            val levelQuirkLevel = characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (levelQuirkLevel != null && levelQuirkLevel == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                list.add(LegacyLevelQuirk())
            }
            val modeQuirkLevel = characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (modeQuirkLevel != null && modeQuirkLevel == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                list.add(LegacyModeQuirk())
            }
            val deviceQuirkLevel = characteristics.query(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (deviceQuirkLevel != null && deviceQuirkLevel == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                list.add(LegacyDeviceQuirk())
            }
            // Added when the model is in the general list with any lens facing, or in the front
            // list with a front lens.
            val frontListed = FrontModelListQuirk.FRONT_MODELS.contains(model.lowercase(locale)) &&
                    characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_FRONT
            val listed = FrontModelListQuirk.MODELS.contains(model.lowercase(locale))
            if (frontListed || listed) {
                list.add(FrontModelListQuirk())
            }
            if (RearModelListQuirk.MODELS.contains(model.lowercase(locale)) &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_BACK
            ) {
                list.add(RearModelListQuirk())
            }
            if (FrontModelQuirk.MODELS.contains(model.lowercase(locale)) &&
                characteristics.query(CameraCharacteristics.LENS_FACING)!!.toInt() == LENS_FACING_FRONT
            ) {
                list.add(FrontModelQuirk())
            }
            return QuirkSet(list)
        }

        /**
         * Only the Camera2 wrapper type carries a platform failure; every other source gives null.
         */
        @JvmStatic
        fun captureFailureOf(source: CaptureFailureSource): CaptureFailure? {
            if (source is Camera2Failure) {
                return source.failure
            }
            return null
        }

        /**
         * Accepts null, and gives null for anything that is not the Camera2 result wrapper.
         */
        @JvmStatic
        fun captureResultOf(source: CaptureResultSource?): CaptureResult? {
            if (source is Camera2Result) {
                return source.result
            }
            return null
        }

        /**
         * Returns a cancellable task for the continuation, reusing a cached one where possible. A
         * continuation that is not dispatched always gets a new task in mode 1.
         */
        @JvmStatic
        fun obtainCancellableContinuation(continuation: CoroutineContinuation<Any?>): CancellableTask<*> {
            if (continuation !is DispatchedContinuation<*>) {
                return CancellableTask(1, continuation)
            }
            val reusableUpdater = DispatchedContinuation.reusableStateUpdater
            var claimed: CancellableTask<*>?
            // Claim the reusable continuation slot, or take over a cached continuation.
            while (true) {
                // An empty slot is marked as claimed and no task is reused. A cached task is
                // swapped out for the claimed marker, and the loop retries if another thread
                // changed the slot first.
                val state = reusableUpdater.get(continuation)
                if (state == null) {
                    DispatchedContinuation.reusableStateUpdater.set(continuation, REUSABLE_CLAIMED)
                    claimed = null
                    break
                }
                if (state is CancellableTask<*>) {
                    val updater = DispatchedContinuation.reusableStateUpdater
                    val marker = REUSABLE_CLAIMED
                    var swapped: Boolean
                    while (true) {
                        if (updater.compareAndSet(continuation, state, marker)) {
                            swapped = true
                            break
                        }
                        if (updater.get(continuation) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        claimed = state
                        break
                    }
                    continue
                }
                // The claimed marker or a Throwable sends the loop round again until the slot
                // changes; any other value is an inconsistent state.
                if (state !== REUSABLE_CLAIMED && state !is Throwable) {
                    throw IllegalStateException(("Inconsistent state $state").toString())
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableTask.STATE
                val taskState = stateUpdater.get(claimed)
                var reusable = true
                // A claimed task already completed with a resume token is detached from its parent
                // and not reused. Otherwise its decision and state are reset to active so it can
                // be returned as fresh.
                if (taskState is CompletedCont && taskState.resumeToken != null) {
                    claimed.detachChild()
                    reusable = false
                } else {
                    CancellableTask.DECISION_AND_INDEX.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                }
                if (reusable) {
                    return claimed
                }
            }
            // Reached when nothing was reused; the new task uses mode 2.
            return CancellableTask(2, continuation)
        }

        /**
         * True only when every bit of the source mask is set on the event; for example, mask
         * 0b0110 matches event source 0b0111 but not 0b0100.
         */
        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }
    }
}
