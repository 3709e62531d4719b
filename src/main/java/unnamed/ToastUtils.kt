/*
 * Shows text as a short Toast in the given context, callable statically from Java.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/** A short toast. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
