// Stand-in for the Pangle SDK's PAGAppOpenAd (no registry serves the SDK): every load answers
// "no fill" on the main thread, so there is never an ad to show.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
    }

    public void show(Activity activity) {
    }
}
