/*
 * Holds at most one AdMob app-open ad together with its load time, and hands it out once. loadAd
 * reports an already fresh ad at once, refuses when the unit id is not enabled or requests are
 * blocked, and ignores calls while a load is running. The load callbacks clear the loading flag
 * and store the ad. show always clears the stored ad before showing it, so each ad is shown at
 * most once, and it passes AdMob's full-screen callbacks on to the framework's listener.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob's app-open ad, shared by the splash and every resumed screen. A loaded ad is kept until it
 * is shown or four hours old.
 */
public final class AppOpenAdManager {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
     */
    private static final long AD_LIFETIME_MILLIS = 4 * 3600_000L;

    public static volatile AppOpenAdManager instance;

    private AppOpenAd appOpenAd;
    private long loadTime;
    private boolean loading;

    public boolean isAdAvailable() {
        // An ad loaded at 10:00 still counts at 13:59 and is treated as missing from 14:00.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MILLIS;
    }

    public void loadAd(Activity activity, InterstitialLoadListener listener) {
        if (isAdAvailable()) {
            if (listener != null) listener.onAdLoaded(AdNetwork.ADM);
            return;
        }
        if (!NetworkPolicy.isUnitIdEnabled(AppSettings.admobAppOpenId) || AdPrefs.isInvalidAdRequest(activity)) {
            if (listener != null) listener.onAdFailedToLoad(AdNetwork.ADM, "ADM (AppOpen): UnitId has not been configured");
            return;
        }
        // A second call during a load returns without calling its listener; only the first caller
        // hears the result.
        if (loading) return;
        loading = true;
        AppOpenAd.load(activity, AppSettings.admobAppOpenId, AdRequestFactory.create(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
                if (listener != null) listener.onAdLoaded(AdNetwork.ADM);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                loading = false;
                if (listener != null) listener.onAdFailedToLoad(AdNetwork.ADM, AdRequestFactory.errorMessage(error));
            }
        });
    }

    /** Shows the loaded ad; the listener always hears a close. */
    public void show(Activity activity, InterstitialShowListener listener) {
        AppOpenAd ad = isAdAvailable() ? appOpenAd : null;
        // Cleared even when the ad has expired, so a stale ad is dropped here instead of being
        // kept.
        appOpenAd = null;
        if (ad == null) {
            if (listener != null) {
                listener.onIAdDisplayError(AdNetwork.ADM, "App open ad was not loaded");
                listener.onIAdClosed(AdNetwork.ADM);
            }
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (listener != null) listener.onIAdDisplayed(AdNetwork.ADM);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onIAdClicked(AdNetwork.ADM);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onIAdClosed(AdNetwork.ADM);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                if (listener != null) {
                    listener.onIAdDisplayError(AdNetwork.ADM, AdRequestFactory.errorMessage(error));
                    // A failed show is followed by a close as well, so callers that wait for the
                    // close before going on still proceed.
                    listener.onIAdClosed(AdNetwork.ADM);
                }
            }
        });
        ad.show(activity);
    }
}
