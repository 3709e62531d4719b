/*
 * Supplies the Unity-specific checks for the generic ad bridge: it recognises Unity adapter class
 * names, detects Unity banner views and destroys them. Each method swallows any Throwable and
 * falls back to false or does nothing.
 */
package com.android.ads.bridge.unity;

import android.view.View;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.services.banners.BannerView;

import unnamed.AdBridge;

public class UnityAdBridge extends AdBridge {

    @Override
    public boolean isUnityAdapter(String className) {
        try {
            if (className != null) {
                // Only exact fully qualified names of the two adapter classes match; a null name
                // skips the comparison and yields false.
                return className.equals(UnityAdapter.class.getName())
                        || className.equals(UnityMediationAdapter.class.getName());
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    @Override
    public boolean hasAdView(View adView) {
        try {
            return adView instanceof BannerView;
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Override
    public void adDestroy(Object adView) {
        try {
            if (adView instanceof BannerView) {
                ((BannerView) adView).destroy();
            }
        } catch (Throwable ignore) {
        }
    }
}
