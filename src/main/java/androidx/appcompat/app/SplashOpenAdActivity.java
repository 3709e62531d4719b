/*
 * Splash screen that runs a progress animation, then shows an app open ad or a splash
 * interstitial, and then leaves for the screen chosen by openNextScreen. showOpenAd starts the
 * animator, and when it ends it posts showAdRunnable, which acts only on its first run. That run
 * shows an open ad when canShowOpenAd allows, otherwise an interstitial if one is loaded and the
 * first-ad and gate checks allow it, and otherwise proceeds at once. The load listeners set
 * openAdFailed and interstitialFailed, which block those checks. Displaying an ad calls
 * markAdShown, and closing any ad ends in proceedToMain.
 */
package androidx.appcompat.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import unnamed.AdNetwork;
import unnamed.AppOpenAdManager;
import unnamed.AppSettings;
import unnamed.NetworkUtils;
import unnamed.InterstitialGate;
import unnamed.InterstitialLoadListener;
import unnamed.InterstitialShowListener;
import unnamed.AdPrefs;
import unnamed.NetworkPolicy;
import unnamed.PangleOpenAd;
import unnamed.SplashProgressListener;
import unnamed.SplashTask;

public abstract class SplashOpenAdActivity extends SplashAdActivity {

    public SplashOpenAdActivity() {
        // Creates the shared AppOpenAdManager lazily with a double-checked lock, so every instance
        // uses the same manager.
        if (AppOpenAdManager.instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
            }
        }
        adManager = AppOpenAdManager.instance;
        pangleOpenAd = PangleOpenAd.newInstance();
        new InterstitialLoadListener() {
            @Override
            public void onAdFailed(@NonNull AdNetwork network, @NonNull String adUnitId) {
                openAdFailed = true;
            }

            @Override
            public void onAdLoaded(@NonNull AdNetwork network) {
                openAdFailed = false;
            }
        };
    }

    /**
     * Values used by showAdByMode: 1 for an open ad only, 2 for an interstitial, 3 for whichever
     * ad is available.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowMode {
    }

    public static final int DEFAULT_VALUE2;

    static {
        // Assigned in a static block, so the value is not a compile-time constant.
        DEFAULT_VALUE2 = 0;
    }

    @NonNull
    public final AppOpenAdManager adManager;
    @Nullable
    public final PangleOpenAd pangleOpenAd;
    /**
     * Replaced on each showOpenAd call after the previous one is cancelled.
     */
    public ValueAnimator progressAnimator;
    public long lastTimeMillis;
    /** Whether a splash ad was shown. */
    public boolean splashAdShown;
    public boolean openAdFailed;
    public boolean interstitialFailed;

    /**
     * A failed load sets openAdFailed, which makes canShowOpenAd return false.
     */
    public final InterstitialLoadListener openAdLoadListener = new InterstitialLoadListener() {
        @Override
        public void onAdFailed(@NonNull AdNetwork network, @NonNull String message) {
            openAdFailed = true;
        }

        @Override
        public void onAdLoaded(@NonNull AdNetwork network) {
            openAdFailed = false;
        }
    };

    /**
     * While interstitialFailed is true, isInterstitialAdLoaded reports false.
     */
    public final InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener() {
        @Override
        public void onAdFailed(@NonNull AdNetwork network, @NonNull String adUnitId) {
            interstitialFailed = true;
        }

        @Override
        public void onAdLoaded(@NonNull AdNetwork network) {
            interstitialFailed = false;
        }
    };

    @Override
    public final void callbackIAdFailed(InterstitialShowListener listener, String error) {
        if (listener != null) {
            try {
                listener.onIAdDisplayError(AdNetwork.ADM, error);
                listener.onIAdClosed(AdNetwork.ADM);
            } catch (Throwable t) {
                // ignored
            }
        }
    }

    @Override
    public final boolean isInterstitialAdLoaded() {
        // A recorded interstitial load failure overrides whatever the parent reports.
        if (interstitialFailed) {
            return false;
        }
        return super.isInterstitialAdLoaded();
    }

    @Override
    public final void initAdInstance() {
        NetworkPolicy.setup(this);
        requestConsentInfoUpdate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onRequestEUConsentFinished() {
        // Posts SplashTask with code 3, where SplashAdActivity posts code 2.
        postSync(new SplashTask(this, 3));
    }

    public final Runnable showAdRunnable = new Runnable() {
        // The guard is checked inside a synchronized run, so the body runs once for the activity's
        // lifetime and any later posts return at once.
        private boolean started = false;

        @Override
        public synchronized void run() {
            if (started) {
                return;
            }
            started = true;
            try {
                if (canShowOpenAd()) {
                    showAdByMode(firstListener, 1);
                } else if (isInterstitialAdLoaded()) {
                    // An interstitial is shown unless both sides hold: first ad already shown or
                    // ads disabled, and the gate restricts or allowShowInterAd(100, 2) is false.
                    // Example: on a first launch with ads enabled, the left side is false, so the
                    // interstitial is shown whatever the gate says.
                    if (!((AdPrefs.getBoolean(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", false) || AdPrefs.isAdDisabled(SplashOpenAdActivity.this))
                            && (InterstitialGate.isRestricted(SplashOpenAdActivity.this) || !allowShowInterAd(100, 2)))) {
                        showAdByMode(secondListener, 2);
                    } else {
                        proceedToMain();
                    }
                } else {
                    proceedToMain();
                }
            } catch (Throwable t) {
                // Any exception while choosing or showing an ad still leaves the splash.
                proceedToMain();
            }
        }

        private final InterstitialShowListener firstListener = new InterstitialShowListener() {
            @Override
            public void onIAdClosed(@NonNull AdNetwork adNetwork) {
                // Closing an open ad is handled in the same way as closing an interstitial.
                secondListener.onIAdClosed(adNetwork);
            }

            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                markAdShown(1);
                if (NetworkUtils.isConnected(SplashOpenAdActivity.this)) {
                    // FIRST_AD_SHOWED is saved only while connected, so an ad displayed offline
                    // does not count as the first one shown.
                    AdPrefs.putString(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", "true");
                }
            }
        };
        private final InterstitialShowListener secondListener = new InterstitialShowListener() {
            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                proceedToMain();
            }

            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                markAdShown(2);
                if (NetworkUtils.isConnected(SplashOpenAdActivity.this)) {
                    AdPrefs.putString(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", "true");
                }
            }
        };
    };

    /**
     * Runs a progress animation for the given time, then shows the splash ad.
     *
     * @param delayMillis animation duration in milliseconds
     */
    public final void showOpenAd(long delayMillis) {
        if (this.progressAnimator != null) {
            try {
                // Listeners are removed before cancel, because cancel calls onAnimationEnd, which
                // would otherwise post showAdRunnable early.
                this.progressAnimator.removeAllUpdateListeners();
                this.progressAnimator.removeAllListeners();
                this.progressAnimator.cancel();
            } catch (Throwable t) {
                // eat throwable
            }
            this.progressAnimator = null;
        }
        // Animates from 0 to delayMillis over delayMillis milliseconds, so the value tracks
        // elapsed time; for example, 3000 counts to 3000 in three seconds.
        this.progressAnimator = ValueAnimator.ofInt(0, (int) delayMillis)
                .setDuration(delayMillis);
        this.progressAnimator.addUpdateListener(new SplashProgressListener(this));
        this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                postSync(showAdRunnable);
            }
        });
        this.progressAnimator.start();
    }

    public final boolean canShowOpenAd() {
        if (this.openAdFailed) {
            return false;
        }
        // A failed open ad load blocks both sources; otherwise the manager's ad comes first, then
        // Pangle.
        if (adManager.isAdAvailable()) {
            return true;
        }
        return pangleOpenAd != null && pangleOpenAd.isLoaded();
    }

    public final void showAdByMode(InterstitialShowListener listener,
                                   @ShowMode int showMode) {
        boolean showIntersOne = false;
        try {
            Locale locale = Locale.getDefault();
            String country = locale.getCountry();
            // The device country must appear somewhere in the tierOneCountries string; the match
            // uses contains, not an exact list lookup.
            if (!TextUtils.isEmpty(AppSettings.tierOneCountries) && !TextUtils.isEmpty(country)) {
                if (AppSettings.tierOneCountries.contains(country)) {
                    showIntersOne = true;
                }
            }
        } catch (Throwable t) {
            // ignored
        }
        if (showIntersOne) {
            boolean isFirstOpenApp = AdPrefs.getBoolean(this, "FIRST_OPEN_APP", true);
            if (isFirstOpenApp) {
                AdPrefs.putString(this, "FIRST_OPEN_APP", "false");
            }
            // On the first launch in such a country, FIRST_OPEN_APP is set to false and the ad is
            // reported as failed and closed, so only later launches show it.
            if (isFirstOpenApp) {
                callbackIAdFailed(listener, "Users at tier 1: ad was loaded but no display on the first time you open launcher app");
                return;
            }
        }
        if (showMode == 3) {
            // Mode 3 tries the open ad manager, then a loaded interstitial, then Pangle, and
            // otherwise reports an error and a close.
            if (adManager.isAdAvailable()) {
                adManager.show(this, listener);
            } else if (isInterstitialAdLoaded()) {
                showSplashInterstitialAd(listener);
            } else if (pangleOpenAd != null && pangleOpenAd.isLoaded()) {
                pangleOpenAd.show(this, listener);
            } else if (listener != null) {
                listener.onIAdDisplayError(AdNetwork.DEFAULT, "ad was not loaded");
                listener.onIAdClosed(AdNetwork.DEFAULT);
            }
        } else if (showMode == 1) {
            // Mode 1 never falls back to an interstitial.
            if (adManager.isAdAvailable()) {
                adManager.show(this, listener);
            } else {
                if (pangleOpenAd != null && pangleOpenAd.isLoaded()) {
                    pangleOpenAd.show(this, listener);
                } else if (listener != null) {
                    listener.onIAdDisplayError(AdNetwork.ADM, "ad was not loaded");
                    listener.onIAdClosed(AdNetwork.ADM);
                }
            }
        } else if (showMode == 2) {
            // Mode 2 does no loaded check here; that is left to showSplashInterstitialAd.
            showSplashInterstitialAd(listener);
        } else if (listener != null) {
            // Unknown modes still report a close, so the caller's flow goes on.
            listener.onIAdDisplayError(AdNetwork.ADM, "showMode not correct");
            listener.onIAdClosed(AdNetwork.ADM);
        }
    }

    /**
     * @param showMode mode show ad
     */
    public final void markAdShown(@ShowMode int showMode) {
        // The flag is set even when Firebase tracking is off.
        this.splashAdShown = true;
        if (enableFirebaseTracking()) {
            try {
                boolean openAd = showMode == 1;
                // Two events are logged: a general splash event, then one named for the mode (1
                // for an open ad, anything else for interstitials).
                String eventName = openAd ? "splash_open_ad_showed" : "splash_interstitials_showed";
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.logEvent("splash_ad_showed", new Bundle());
                firebaseAnalytics.logEvent(eventName, new Bundle());
            } catch (Throwable ignored) {
                // ignored
            }
        }
    }

    public final void proceedToMain() {
        openNextScreen();
    }

    /** Leaves the splash for the app's first screen. */
    public abstract void openNextScreen();

}
