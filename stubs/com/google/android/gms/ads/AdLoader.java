// Stand-in for Google Mobile Ads SDK's AdLoader (no registry serves the SDK): a request answers
// "no fill" on the main thread unless MobileAds.setFill(true), then one native ad per ad asked.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private int pending;

    AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * The request is ignored, and with fill on, every asked ad arrives in one posted task rather
     * than from the network.
     */
    public void loadAds(AdRequest request, int count) {
        pending = count;
        MobileAds.post(() -> {
            if (MobileAds.fills() && nativeListener != null) {
                while (pending > 0) {
                    pending--;
                    nativeListener.onNativeAdLoaded(new NativeAd());
                }
            } else {
                pending = 0;
                if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored in this stub, while the real builder loads for
         * that ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
