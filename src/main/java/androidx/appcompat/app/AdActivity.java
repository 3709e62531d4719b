/*
 * Gives every screen built on it one API for ads and analytics. onCreate sets the debug flags and
 * then calls initAdInstance, which is empty here and is where adDisplay, the interstitial engine,
 * can be set. The show and load methods forward to that engine. When no engine is set, they still
 * report an error and a close, so navigation chained on the close goes on. Native slots walk the
 * network list held by AdConfig one index at a time, moving on after each failure. The static
 * resumed reference lets a house interstitial built without an activity find a screen to show
 * over.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.ads.MadInterstitialAd;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.android.ads.bridge.unity.format.UnityBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AdConfig;
import unnamed.AdConfigLoader;
import unnamed.AdNetwork;
import unnamed.AdPrefs;
import unnamed.AdRequestConfig;
import unnamed.AdRequestFactory;
import unnamed.AdViewUtils;
import unnamed.AppSettings;
import unnamed.BaseAdDisplay;
import unnamed.InterstitialGate;
import unnamed.InterstitialLoadListener;
import unnamed.InterstitialShowListener;
import unnamed.MadNativeAdListener;
import unnamed.NativeAdBinder;
import unnamed.NativeAdCallback;
import unnamed.NativeAdLoader;
import unnamed.NativeAdOptions;
import unnamed.NativeAdRequest;
import unnamed.NativeAdSize;
import unnamed.NetRequest;
import unnamed.NetworkPolicy;
import unnamed.RemoteSettings;

/**
 * The framework's ad API for screens: interstitials between screens, native slots, analytics
 * events, A/B values and first-run flags. The engine ({@link #adDisplay}) is created by the
 * subclasses' initAdInstance.
 */
public class AdActivity extends GdprActivity {
    /**
     * Preference key of the first-run flag that setIntroScreen writes and isIntroScreen reads; it
     * reads false until written, and nothing in this class clears it.
     */
    private static final String KEY_INTRO_SCREEN = "key_intro_screen";
    /**
     * Remote config key read by isLanguageABTesting.
     */
    private static final String LANGUAGE_AB_TESTING = "LANGUAGE_AB_TESTING";
    /**
     * Preference key of the persistent call counter used by allowShowInterAd; it keeps counting
     * across launches and is never reset here.
     */
    private static final String KEY_INTER_AD_CALLS = "key_inter_ad_calls";

    /**
     * Null until something sets it; every interstitial method checks for null first and falls back
     * to an immediate failure or callback.
     */
    @Nullable
    public BaseAdDisplay adDisplay;
    /**
     * Bound to the main looper, so postSync can be called from any thread and the runnable still
     * runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the interstitial rate draw and the random pick of a cached house ad.
     */
    private final Random random = new Random();
    /** The ad screen in front: a house interstitial built on the application shows over it. */
    public static WeakReference<Activity> resumed = new WeakReference<>(null);

    /**
     * Listener of an interstitial shown by a screen.
     */
    public static class StartTimeAdDisplayListener extends InterstitialShowListener {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Debug flags are set before initAdInstance, so an engine created there already sees them.
        initAdDefault();
        initAdInstance();
        checkAppUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaced on every resume, so it points at the screen most recently brought to front;
        // being weak, it does not keep a destroyed screen alive, and get() can return null.
        resumed = new WeakReference<>(this);
    }

    public void postSync(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Both logEvent and resetAnalyticsData check this first, so returning false turns every
     * analytics call into a no-op.
     */
    public boolean enableFirebaseTracking() {
        return true;
    }

    public void logEvent(String name) {
        // Sends an empty Bundle rather than null.
        logEvent(name, new Bundle());
    }

    public void logEvent(String name, Bundle params) {
        if (enableFirebaseTracking()) {
            // Any Throwable from Firebase is swallowed, so a missing or failing analytics setup
            // never breaks the screen.
            try {
                FirebaseAnalytics.getInstance(this).logEvent(name, params);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Clears the analytics data collected so far, on leaving the app. */
    public void resetAnalyticsData(boolean leaving) {
        // A false argument makes this a no-op.
        if (enableFirebaseTracking() && leaving) {
            try {
                FirebaseAnalytics.getInstance(this).resetAnalyticsData();
            } catch (Throwable ignored) {
            }
        }
    }

    /** A/B values are remote config values. */
    public String getAbTesting(String key, String defValue) {
        return RemoteSettings.getInstance().getString(key, defValue);
    }

    public boolean getAbTesting(String key, boolean defValue) {
        return RemoteSettings.getInstance().getBoolean(key, defValue);
    }

    public long getAbTesting(String key, long defValue) {
        return RemoteSettings.getInstance().getLong(defValue, key);
    }

    public String getClassSimpleName() {
        return getClass().getSimpleName();
    }

    public void setVisibility(View view, int visibility) {
        // Null views are ignored, so callers can pass optional views.
        if (view != null) view.setVisibility(visibility);
    }

    /** Premium removes ads; there is no purchase, so this never holds. */
    public boolean isPremiumEnable() {
        return false;
    }

    /** Whether native slots drop their shimmer at once instead of after its timeout. */
    public boolean isRemoveShimmer() {
        return false;
    }

    public boolean isPromoApp() {
        return false;
    }

    public void showDialogPromoApp() {
    }

    public void setIntroScreen() {
        AdPrefs.prefs(this).edit().putBoolean(KEY_INTRO_SCREEN, true).apply();
    }

    public boolean isIntroScreen() {
        return AdPrefs.getBooleanPref(this, KEY_INTRO_SCREEN, false);
    }

    public boolean isLanguageABTesting(boolean defValue) {
        return getAbTesting(LANGUAGE_AB_TESTING, defValue);
    }

    public void initAdDefault() {
        applyDefaultAdDebugMode();
    }

    /** Loads the ad settings: those kept in prefs, then the fetched remote config over them. */
    public void initAdConfig() {
        AdConfigLoader.loadFromPrefs(this);
        AdConfigLoader.loadFromRemoteConfig();
        AdConfig.getInstance().attach(this);
    }

    /** A debuggable build logs the ad framework's steps (AD_LOG can also turn it on). */
    public void applyDefaultAdDebugMode() {
        // The flags are only ever set to true here, never cleared, so a non-debuggable build keeps
        // whatever values they already had.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AppSettings.debugLog = AppSettings.isDebug = AppSettings.loggingEnabled = AppSettings.debugLogging = true;
        }
    }

    public List<AdNetwork> getDefaultPriorityNative() {
        // Arrays.asList gives a fixed-size list, so a caller that adds or removes networks gets
        // UnsupportedOperationException.
        return Arrays.asList(AdNetwork.ADM, AdNetwork.PANGLE, AdNetwork.UNITY, AdNetwork.MAD);
    }

    public List<AdNetwork> getDefaultPriorityInterstitial() {
        // Interstitials use the same order as native slots unless a subclass overrides this.
        return getDefaultPriorityNative();
    }

    /**
     * With no override, adDisplay stays null and every interstitial takes the failure path.
     */
    public void initAdInstance() {
    }

    // ---- interstitials ----

    public boolean isInterstitialAdLoaded() {
        // False when there is no engine, which makes showStartAd skip the ad.
        return adDisplay != null && adDisplay.isLoaded();
    }

    /** Reports a show that did not happen: an error, then a close, so the caller moves on. */
    public void callbackIAdFailed(InterstitialShowListener listener, String error) {
        if (listener != null) {
            // Both callbacks report AdNetwork.NONE, since no network was involved.
            listener.onIAdDisplayError(AdNetwork.NONE, error);
            listener.onIAdClosed(AdNetwork.NONE);
        }
    }

    /**
     * Shows the loaded interstitial when {@code allowShow}; the listener always hears a close.
     */
    public void showInterstitialAd(InterstitialShowListener listener, boolean allowShow) {
        // A premium user and a missing engine are treated alike: an error plus a close, without
        // touching the engine.
        if (adDisplay == null || isPremiumEnable()) {
            callbackIAdFailed(listener, "Interstitial is not available");
            return;
        }
        // The gate can only veto, turning allowShow false. The engine is still called with the
        // listener either way.
        adDisplay.show(this, listener, allowShow && !InterstitialGate.isRestricted(this));
    }

    public void showForceInterstitialAd(InterstitialShowListener listener) {
        showInterstitialAd(listener, true);
    }

    /** Shows at the rate INTERSTITIAL_RATE (percent; 0 or less means always). */
    public void showRandomInterstitialAd(InterstitialShowListener listener) {
        // every is 1, so the persistent counter is skipped and only the percent draw applies.
        showInterstitialAd(listener, allowShowInterAd(AppSettings.interstitialRate, 1));
    }

    public void showSplashInterstitialAd(InterstitialShowListener listener) {
        showInterstitialAd(listener, true);
    }

    /**
     * Shows the start interstitial when one is loaded; returns whether the listener will be told
     * of its close (false: the caller moves on by itself).
     */
    public boolean showStartAd(boolean allowShow, InterstitialShowListener listener) {
        // Returning false leaves the listener untouched.
        if (!allowShow || !isInterstitialAdLoaded()) {
            return false;
        }
        // allowShow is passed as true, but showInterstitialAd still applies the premium check and
        // the gate.
        showInterstitialAd(listener, true);
        return true;
    }

    /** Loads an interstitial and runs {@code onFinished} once the load settles. */
    public void loadInterstitialAd(Function0<Unit> onFinished) {
        // Without an engine, onFinished runs at once, so a caller waiting on it is not stuck.
        if (adDisplay == null) {
            if (onFinished != null) onFinished.invoke();
            return;
        }
        // Both outcomes invoke the same onFinished, so the caller learns that loading ended but
        // not whether it succeeded.
        adDisplay.preload(this, true, new InterstitialLoadListener() {
            @Override
            public void onAdLoaded(@NonNull AdNetwork network) {
                if (onFinished != null) onFinished.invoke();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdNetwork network, @NonNull String message) {
                if (onFinished != null) onFinished.invoke();
            }
        });
    }

    /**
     * A draw that passes {@code percent} times in a hundred (100 or more, or 0 or less: always),
     * and only on every {@code every}-th call (counted across launches).
     */
    public boolean allowShowInterAd(int percent, int every) {
        // Values of 1 or less skip the counter. With every = 3, stored counts 1 and 2 return
        // false, 3 goes on to the draw, 4 and 5 return false, and 6 draws again.
        if (every > 1) {
            int calls = AdPrefs.prefs(this).getInt(KEY_INTER_AD_CALLS, 0) + 1;
            // The counter is incremented before the modulo check, so calls that return false still
            // count.
            AdPrefs.prefs(this).edit().putInt(KEY_INTER_AD_CALLS, calls).apply();
            if (calls % every != 0) return false;
        }
        // nextInt(100) yields 0 to 99, so percent 30 passes for the 30 values 0 through 29.
        return percent <= 0 || percent >= 100 || random.nextInt(100) < percent;
    }

    public boolean allowShowAdBackPress(int timeOut) {
        // timeOut is not read; the result is true on every call.
        return true;
    }

    /** Back: an interstitial when allowed, then the screen closes. */
    public void finishActivityOnBackPress() {
        showInterstitialAd(new StartTimeAdDisplayListener() {
            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                // finish runs from onIAdClosed, which callbackIAdFailed also calls, so the screen
                // closes even when there is no engine.
                finish();
            }
        }, allowShowAdBackPress(0));
    }

    // ---- native slots ----

    public void displayAdaptiveNativeAdToView(ViewGroup adContainer) {
        // Default options with no size set.
        displayCustomNativeAdToView(adContainer, new NativeAdOptions(), null);
    }

    public void displayNativeMediumAdToView(ViewGroup adContainer) {
        NativeAdOptions options = new NativeAdOptions();
        options.size = NativeAdSize.NATIVE_MEDIUM;
        displayCustomNativeAdToView(adContainer, options, null);
    }

    public void displayBannerAdToView(ViewGroup adContainer) {
        NativeAdOptions options = new NativeAdOptions();
        options.size = NativeAdSize.BANNER;
        displayCustomNativeAdToView(adContainer, options, null);
    }

    public void displayCustomNativeAdToView(FrameAdLayout adLayout, AdRequestConfig config) {
        displayCustomNativeAdToView(adLayout, config, null);
    }

    public void displayCustomNativeAdToView(FrameAdLayout adLayout, AdConfig config) {
        // A null config loads and shows. With a config, needLoad decides whether to load at all
        // and needShow whether the ad is bound into the views.
        if (config == null || config.needLoad) {
            NativeAdOptions options = new NativeAdOptions();
            options.show = config == null || config.needShow;
            displayCustomNativeAdToView(adLayout, options, null);
        } else {
            // Nothing loads in this case, so only the shimmer is cleared.
            adLayout.hideShimmer();
        }
    }

    /** A slot with a shimmer: the shimmer runs until the ad is in or the request has failed. */
    public void displayCustomNativeAdToView(FrameAdLayout adLayout, AdRequestConfig config, NativeAdCallback callback) {
        if (adLayout == null) return;
        // Premium or remove-shimmer hides the placeholder at once; otherwise it gets the layout's
        // default timeout.
        if (isPremiumEnable() || isRemoveShimmer()) {
            adLayout.hideShimmer();
        } else {
            adLayout.setDefaultShimmerTimeout();
        }
        // Premium returns after the shimmer is hidden, so the slot stays empty with no request and
        // no callback.
        if (isPremiumEnable()) {
            return;
        }
        // The request targets the layout's monetize view, not the layout itself.
        displayCustomNativeAdToView(adLayout.getMonetizeView(), config, callback);
    }

    /** Tries the native networks in order; the callback hears the first ad or the last error. */
    public void displayCustomNativeAdToView(ViewGroup adContainer, AdRequestConfig config, NativeAdCallback callback) {
        // Routing a FrameAdLayout through its own overload ensures the shimmer is set up before
        // any request.
        if (adContainer instanceof FrameAdLayout) {
            displayCustomNativeAdToView((FrameAdLayout) adContainer, config, callback);
            return;
        }
        if (isPremiumEnable() || AdPrefs.isAdDisabled(this)) {
            // Fails through AdViewUtils at once, before any network is tried.
            AdViewUtils.notifyAdFailed(AdNetwork.NONE, false, adContainer, "Invalid ad request.", callback);
            return;
        }
        // A null config becomes default NativeAdOptions, so loadNativeAd can read config fields
        // without null checks.
        loadNativeAd(0, adContainer, config == null ? new NativeAdOptions() : config, callback);
    }

    /**
     * Each call handles one network index and recurses with index + 1 on a skip or failure. For
     * example, with ADM at index 0 and UNITY at 1, an AdMob load error tries index 1. If a Unity
     * banner then fails, index 2 is tried, and once the index reaches getSize(false) the callback
     * hears "No native ad from any network".
     */
    private void loadNativeAd(int index, ViewGroup adContainer, AdRequestConfig config, NativeAdCallback callback) {
        AdConfig adConfig = AdConfig.getInstance();
        if (index >= adConfig.getSize(false)) {
            AdViewUtils.notifyAdFailed(AdNetwork.NONE, false, adContainer, "No native ad from any network", callback);
            return;
        }
        AdNetwork network = adConfig.getNetworkAt(index, false);
        // Banner slots use the banner unit id and all others the native id; an ADM entry whose
        // chosen id is not enabled is skipped.
        String admUnitId = config.size == NativeAdSize.BANNER ? AppSettings.admobNativeBannerId : AppSettings.nativeAdUnitId;
        if (network == AdNetwork.ADM && NetworkPolicy.isUnitIdEnabled(admUnitId)) {
            try {
                new AdLoader.Builder(this, admUnitId)
                        .forNativeAd(nativeAd -> {
                            // With show false, the ad is still reported as loaded but is not bound
                            // into the container.
                            if (config.show) {
                                NativeAdBinder.populate(this, adContainer, config.size, config, nativeAd);
                            }
                            AdViewUtils.notifyAdLoaded(network, adContainer, nativeAd, callback);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                // An AdMob load failure moves on to the next network; success ends
                                // the chain inside forNativeAd.
                                loadNativeAd(index + 1, adContainer, config, callback);
                            }

                            @Override
                            public void onAdClicked() {
                                AdViewUtils.notifyAdClicked(network, adContainer, callback);
                            }
                        }).build().loadAd(AdRequestFactory.create());
                // Returns once the request is sent; the chain continues only from the listener
                // callbacks.
                return;
            } catch (Throwable t) {
                // A Throwable while building or starting the request is logged, and control falls
                // through to the next index.
                AdPrefs.warn("ADM (native): " + t.getMessage());
            }
        } else if (network == AdNetwork.UNITY && config.size == NativeAdSize.BANNER) {
            // Unity is tried only for banner slots; other sizes skip it.
            new UnityBannerAd().addBanner(this, adContainer, config, new NativeAdCallback() {
                @Override
                public void onNAdLoaded(@NonNull AdNetwork loaded, ViewGroup container, Object ad) {
                    // The Unity path clears the shimmer itself by checking the container's parent.
                    if (container != null && container.getParent() instanceof FrameAdLayout) {
                        ((FrameAdLayout) container.getParent()).hideShimmer();
                    }
                    if (callback != null) callback.onNAdLoaded(loaded, container, ad);
                }

                @Override
                public void onNAdError(@NonNull AdNetwork failed, ViewGroup container, String message) {
                    // Unity errors go to the next network rather than to the caller, so the caller
                    // hears only the final outcome.
                    loadNativeAd(index + 1, adContainer, config, callback);
                }

                @Override
                public void onNAdClicked(@NonNull AdNetwork clicked) {
                    if (callback != null) callback.onNAdClicked(clicked);
                }
            });
            return;
        } else if (network == AdNetwork.MAD && adContainer.getParent() instanceof FrameAdLayout) {
            // House ads need a FrameAdLayout parent, because its template view is what gets
            // filled.
            NativeAdRequest.Builder house = new NativeAdRequest.Builder();
            house.adRequestConfig = config;
            // adType 2 selects the house banner; any other value selects the large native
            // template.
            loadInHouseAdFromCache(config.adType == 2 ? NetRequest.HouseFormat.BANNER : NetRequest.HouseFormat.NATIVE_LARGE,
                    ((FrameAdLayout) adContainer.getParent()).getTemplateView(), new NativeAdRequest(house));
        }
        // Reached after a skipped network and after a caught AdMob exception. It is also reached
        // after the house-ad branch, so the chain moves on to the next index even when a house ad
        // was placed.
        loadNativeAd(index + 1, adContainer, config, callback);
    }

    /** A slot whose formats were chosen per network by a flex ad space: AdMob's size, the house ad's type. */
    public void displayNetRequestToView(ViewGroup adContainer, NetRequest request) {
        NativeAdOptions options = new NativeAdOptions();
        // valueOf throws IllegalArgumentException if NativeAdSize has no constant with the same
        // name as the AdMob format.
        options.size = NativeAdSize.valueOf(request.admobFormat.name());
        // Maps to the adType values loadNativeAd reads: BANNER becomes 2, any other house format
        // 1.
        options.adType = request.houseFormat == NetRequest.HouseFormat.BANNER ? 2 : 1;
        // The request's failure callback serves as this slot's callback, so it hears loaded and
        // click reports as well as failures.
        displayCustomNativeAdToView(adContainer, options, request.failure);
    }

    /**
     * Fills the template view with a house ad from the cached house-ad feed, if one is cached.
     */
    public void loadInHouseAdFromCache(NetRequest.HouseFormat format, ViewGroup templateView, NativeAdRequest request) {
        // With no template view, or for a premium user, nothing is loaded and the shimmer is left
        // as it is.
        if (templateView == null || isPremiumEnable()) return;
        List<NativeMAdDetails> ads;
        try {
            // The feed is read on the calling thread; any Throwable from the loader is treated as
            // an empty feed.
            ads = new NativeAdLoader(this, MadInterstitialAd.CACHE_NAME).loadAds("", true);
        } catch (Throwable t) {
            ads = null;
        }
        // An empty feed returns without touching the shimmer.
        if (ads == null || ads.isEmpty()) return;
        AdRequestConfig config = request == null ? null : request.adRequestConfig;
        // One ad is picked at random; with 3 cached ads, nextInt(3) returns 0, 1 or 2. The banner
        // format passes 2, every other format passes 1.
        new MadNativeAdListener(this, templateView, config, null, format == NetRequest.HouseFormat.BANNER ? 2 : 1, false)
                .onAdLoaded(null, ads.get(random.nextInt(ads.size())));
        // The shimmer is cleared only when the template's parent is a FrameAdLayout.
        if (templateView.getParent() instanceof FrameAdLayout) {
            ((FrameAdLayout) templateView.getParent()).hideShimmer();
        }
    }
}
