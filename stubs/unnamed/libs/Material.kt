// Stand-ins for Material Components internals that the Material shards in unnamed/ and SwitchRunnable name (side sheet settling, dropdown end icon, package-private specs and listeners); ids hand on to material's R.
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.StyleableRes
import com.google.android.material.internal.ThemeEnforcement
import com.google.android.material.resources.MaterialResources

/** material's R.id. */
object MaterialIds {
    @JvmField val mtrl_internal_children_alpha_tag = com.google.android.material.R.id.mtrl_internal_children_alpha_tag
}

/** material's R.attr. */
object AttrIds {
    @JvmField val circularProgressIndicatorStyle = com.google.android.material.R.attr.circularProgressIndicatorStyle
}

/** material's R.dimen. */
object DimenIds {
    @JvmField val mtrl_progress_circular_size_medium = com.google.android.material.R.dimen.mtrl_progress_circular_size_medium
    @JvmField val mtrl_progress_circular_inset_medium = com.google.android.material.R.dimen.mtrl_progress_circular_inset_medium
}

/** internal.ThemeEnforcement.obtainStyledAttributes. */
object StyledAttributes {
    @JvmStatic fun obtain(context: Context, set: AttributeSet?, @StyleableRes attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): TypedArray =
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes)
}

/** resources.MaterialResources.getDimensionPixelSize. */
object ResourceUtils {
    @JvmStatic fun getDimensionPixelSize(context: Context, attributes: TypedArray, @StyleableRes index: Int, defaultValue: Int): Int =
        MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue)
}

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
    @JvmField var viewDragHelper: DragHelper? = null

    fun setStateInternal(state: Int) {
        behavior.state = state
    }

    /** SideSheetBehavior.StateSettlingTracker. */
    class StateSettlingTracker(@JvmField val behavior: SideSheetBehavior) {
        @JvmField var targetState = 0
        @JvmField var isContinueSettlingRunnablePosted = false

        fun continueSettlingToState(state: Int) {
            targetState = state
            isContinueSettlingRunnablePosted = true
        }
    }

    companion object {
        @JvmField val DEF_STYLE_RES = com.google.android.material.R.style.Widget_Material3_SideSheet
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

/** androidx.customview.widget.ViewDragHelper (continueSettling). */
class DragHelper(private val helper: androidx.customview.widget.ViewDragHelper) {
    fun isSettling(): Boolean = helper.continueSettling(true)
}

/** textfield.DropdownMenuEndIconDelegate (the popup state; no end icon is drawn here). */
class DropdownDelegate(@JvmField val textView: android.widget.AutoCompleteTextView) {
    @JvmField var popupShowing = false

    fun setPopupShown(shown: Boolean) {}
}

/** androidx.core.view.ViewPropertyAnimatorCompat. */
class ViewPropertyAnimatorCompat

/** androidx.core.view.ViewCompat (its animator map and Api19Impl). */
object ViewCompat {
    @JvmField val sViewPropertyAnimatorMap = java.util.WeakHashMap<android.view.View, ViewPropertyAnimatorCompat>()

    /** ViewCompat.Api19Impl. */
    object Api19Impl {
        @JvmStatic fun isAttachedToWindow(view: android.view.View): Boolean = androidx.core.view.ViewCompat.isAttachedToWindow(view)
    }
}
