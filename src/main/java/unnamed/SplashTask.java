package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.app.SplashAdActivity;
import androidx.appcompat.app.SplashOpenAdActivity;

/**
 * Runs when the splash's consent flow has finished: starts the ad SDKs if ads may be requested
 * and, on the app-open splash (kind 3), loads the splash's ads.
 */
public final class SplashTask implements Runnable {
    private final SplashAdActivity activity;
    private final int kind;

    public SplashTask(SplashAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A splash that is already finishing starts nothing.
        if (activity.isFinishing()) return;
        // initMobileAds runs in both cases; canRequestAds decides only its argument.
        activity.initMobileAds(activity.canRequestAds());
        if (kind == 3) {
            // The cast requires kind 3 to come only from a SplashOpenAdActivity.
            loadSplashAds((SplashOpenAdActivity) activity);
        }
    }

    /**
     * The app-open ad (Pangle's when AdMob has none) reports to openAdLoadListener, the
     * interstitial to interstitialLoadListener; the progress listener moves on once both have
     * settled.
     */
    private static void loadSplashAds(SplashOpenAdActivity splash) {
        // Set before any load starts; the progress listener treats a positive value as ads
        // loading.
        splash.lastTimeMillis = System.currentTimeMillis();
        splash.adManager.loadAd(splash, new InterstitialLoadListener() {
            @Override
            public void onAdLoaded(@NonNull AdNetwork network) {
                splash.openAdLoadListener.onAdLoaded(network);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdNetwork network, @NonNull String message) {
                // When AdMob fails, Pangle gets one try with the same listener, and the AdMob
                // failure is not reported.
                if (splash.pangleOpenAd != null) {
                    splash.pangleOpenAd.loadAd(splash, splash.openAdLoadListener);
                } else {
                    splash.openAdLoadListener.onAdFailedToLoad(network, message);
                }
            }
        });
        if (splash.isPreloadInterstitial()) {
            splash.adDisplay = new AdDisplay(splash);
            splash.adDisplay.preload(splash, true, splash.interstitialLoadListener);
        } else {
            // With preload off, the interstitial is reported failed at once rather than left
            // pending.
            splash.interstitialLoadListener.onAdFailedToLoad(AdNetwork.NONE, "interstitial preload is off");
        }
    }
}
