// Stand-ins for Material Components internals that the Material shards in unnamed/ name (package-private specs and listeners, R8-renamed members); ids hand on to material's R.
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

/** datepicker.OnSelectionChangedListener (package-private). */
abstract class SelectionChangedListener<S>
