// Stand-in for com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout (firebase-inappmessaging-display is not served here), as ModalLayoutRenderer in unnamed/ uses it.
package com.google.firebase.inappmessaging.display.internal.layout

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

open class FiamRelativeLayout(context: Context) : RelativeLayout(context) {
    fun setDismissListener(listener: View.OnClickListener?) {}
}
