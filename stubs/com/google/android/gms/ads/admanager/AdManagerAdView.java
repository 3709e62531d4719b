// Stand-in for Google Mobile Ads SDK's AdManagerAdView (no registry serves the SDK).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void destroy() {
        // Only removes the child views; the SDK also destroys the ad.
        removeAllViews();
    }
}
