// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its short name (b) in BottomSheetCancelOnTouchListener in unnamed/ (its fields are package-private or private in the served jar).
package com.google.android.material.bottomsheet

import android.app.Dialog
import android.content.Context

open class b(context: Context) : Dialog(context) {
    @JvmField var cancelable = true
    @JvmField var canceledOnTouchOutside = true
    @JvmField var canceledOnTouchOutsideSet = false
}
