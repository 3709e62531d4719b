// Stand-ins for Material Components internals that the Material shards in unnamed/ and SwitchRunnable name (side sheet settling, dropdown end icon, package-private specs).
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/** progressindicator.BaseProgressIndicatorSpec (its validateSpec is package-private). */
abstract class BaseIndicatorSpec(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    @JvmField var trackThickness: Int = 0
    abstract fun drawIndicator()
}

/** progressindicator.DrawableWithAnimatedVisibilityChange (its callbacks). */
abstract class AnimationHost : Drawable() {
    @JvmField var callbacks: ArrayList<*>? = null
    @JvmField var ignoreCallbacks = false
}

/** sidesheet.SideSheetBehavior (its settling members are private or package-private); hands the state on to material's behavior. */
class SideSheetBehavior(private val behavior: com.google.android.material.sidesheet.SideSheetBehavior<android.view.View>) {
    @JvmField var viewRef: java.lang.ref.WeakReference<android.view.View>? = null

    @JvmField var state = com.google.android.material.sidesheet.SideSheetBehavior.STATE_HIDDEN
    @JvmField var viewDragHelper: androidx.customview.widget.ViewDragHelper? = null

    fun setStateInternal(state: Int) {
        behavior.state = state
    }

    /** SideSheetBehavior.StateSettlingTracker. */
    class StateSettlingTracker(@JvmField val behavior: SideSheetBehavior) {
        @JvmField var targetState = 0
        @JvmField var isContinueSettlingRunnablePosted = false

        /**
         * Only records the target state. Material's tracker also posts a runnable on the sheet
         * view to keep it settling.
         */
        fun continueSettlingToState(state: Int) {
            targetState = state
            isContinueSettlingRunnablePosted = true
        }
    }
}

/** The accessibility command that SideSheetBehavior registers (AccessibilityViewCommand.perform). */
interface OnSettleListener {
    fun setStateWhenLaidOut(view: android.view.View): Boolean
}

/** SideSheetBehavior's settle runnable: sets the state once the sheet is laid out. */
class ActionRunnable(@JvmField val state: Int, mode: Int, @JvmField val behavior: SideSheetBehavior) : Runnable {
    override fun run() = behavior.setStateInternal(state)
}

/** textfield.DropdownMenuEndIconDelegate (the popup state; no end icon is drawn here). */
class DropdownDelegate(@JvmField val textView: android.widget.AutoCompleteTextView) {
    @JvmField var popupShowing = false

    fun setPopupShown(shown: Boolean) {}
}

/** androidx.core.view.ViewCompat (its Api19Impl). */
object ViewCompat {
    /** ViewCompat.Api19Impl. */
    object Api19Impl {
        @JvmStatic fun isAttachedToWindow(view: android.view.View): Boolean = androidx.core.view.ViewCompat.isAttachedToWindow(view)
    }
}
