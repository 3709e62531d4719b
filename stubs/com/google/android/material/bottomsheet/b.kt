// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog as R8 renamed it (b) in BottomSheetCancelOnTouchListener in unnamed/: e = cancelable, f = canceledOnTouchOutside, g = its setting read.
package com.google.android.material.bottomsheet

import android.app.Dialog
import android.content.Context

open class b(context: Context) : Dialog(context) {
    @JvmField var e = true
    @JvmField var f = true
    @JvmField var g = false
}
