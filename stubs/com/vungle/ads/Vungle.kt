// Stand-ins for the Vungle SDK's BannerView and its base ad under its short name (a) as ResultCallback in unnamed/ calls their impression hooks (BannerView.a, a.d); no registry serves the Vungle SDK.
package com.vungle.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class BannerView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic fun a(bannerView: BannerView, view: View) {}
    }
}

open class a {
    companion object {
        @JvmStatic fun d(ad: a, view: View) {}
    }
}
