/*
 * Keeps one interstitial manager per process that loads ads from the ADM, Pangle, Unity and MAD
 * slots and shows whichever one is ready. loadInterstitial either reports an ad that is already
 * loaded or posts a ReloadTask, guarded by the loading flag. loadNextAd walks the configured
 * network list through adIndex, applies the click and impression caps, the unit id check and
 * reloadLimiter, and then starts a network load. Every network callback reports into the single
 * LoadResultHandler, which fails over to the next network while the retry counter index is below
 * the list size, and otherwise notifies loadListener. showInterstitial picks the first ready slot;
 * its open, click and close events update the daily counts in AdStatsStore, notify showListener
 * through tasks posted to the main handler and may start the next load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.ads.MadInterstitialAd;

import com.android.ads.bridge.unity.format.UnityInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads and shows interstitial ads from ADM, Pangle, Unity and MAD.
 */
public final class InterstitialManager implements AdManager {

    /**
     * Singleton published by getInstance under double-checked locking; volatile so another thread
     * never sees a half-built manager.
     */
    public static volatile InterstitialManager instance = null;

    /**
     * Shared daily click and impression counts keyed by getNetworkName; the same AdStatsStore
     * instance is reused by every manager in the process.
     */
    public final AdStatsStore statsCache;

    /**
     * Ordered network list; getSize(true) bounds both adIndex and the failover counter index, and
     * getNetworkAt(adIndex, true) picks the network loadNextAd tries.
     */
    public final AdConfig config = AdConfig.getInstance();
    /**
     * Main-thread handler; every retry, reload and listener notification is posted through it
     * instead of running inside the calling callback.
     */
    @NonNull
    public final Handler mainHandler;
    /**
     * True while a load chain runs; loadInterstitial and scheduleReload refuse to start another
     * chain, and resetState clears it whenever any result is reported.
     */
    @NonNull
    public final AtomicBoolean loading;
    /**
     * Throttles repeated loads per network name: tryReload gates each attempt, recordFailure is
     * fed by reportLoadFailure, and reportLoadSuccess clears the entry in
     * ReloadLimiter.reloadAttempts.
     */
    @NonNull
    public final ReloadLimiter reloadLimiter;

    /**
     * A non-null value alone means a loaded ADM ad is ready; set in onAdLoaded and cleared on load
     * failure or dismissal, because an ADM interstitial is shown once.
     */
    @Nullable
    public InterstitialAd admInterstitial;
    /**
     * Assigned as soon as a load starts, so readiness also needs isLoaded(); cleared on load
     * failure and on close.
     */
    @Nullable
    public PangleInterstitialAd pangleInterstitial;
    /**
     * Same life cycle as the Pangle slot: set when loading starts, ready only when isLoaded() is
     * true, cleared on failure or close.
     */
    @Nullable
    public UnityInterstitialAd unityInterstitial;
    /**
     * Created once in loadNextAd and kept across shows; its own loading field marks a load in
     * flight and isLoaded() marks a ready ad.
     */
    @Nullable
    public MadInterstitialAd madAd;
    /**
     * Passed to every InterstitialAd.load call in loadAdmAd.
     */
    @NonNull
    public final InterstitialAdLoadCallback admLoadCallback;
    /**
     * Attached to each loaded ADM ad in onAdLoaded, so the show events of that ad come back here.
     */
    @NonNull
    public final FullScreenContentCallback admShowCallback;
    @NonNull
    public final InterstitialLoadListener pangleLoadListener;
    @NonNull
    public final InterstitialShowListener pangleShowListener;
    @NonNull
    public final InterstitialLoadListener unityLoadListener;
    @NonNull
    public final InterstitialShowListener unityShowListener;
    @NonNull
    public final MadAdListener madListener;
    /**
     * Every network listener sends its results through this one dispatcher, so the failover
     * counter and the loading flag are shared by all networks.
     */
    @NonNull
    public final LoadResultHandler adEvents;
    /**
     * Holds the context given to the constructor; resolveContext(null) returns its stored value
     * for loads and for stats lookups.
     */
    @NonNull
    public final ContextProvider contextProvider;

    /**
     * Switches automatic reloads after a close and in scheduleReload; the constructor sets it to
     * true.
     */
    public boolean enabled;
    /**
     * Failover counter for the current load chain: reportLoadFailure increments it and retries
     * while it stays below the list size; success, open, impression and a new chain reset it to 0.
     */
    public int index;
    /**
     * Wall-clock milliseconds of construction, the last load success, the last open or the last
     * ADM impression, whichever came last.
     */
    public long lastShowTime;
    /**
     * Position in the configured network list for the next loadNextAd call; out-of-range values
     * wrap to 0, and closes and a final failure reset it.
     */
    public int adIndex;

    /**
     * Replaced on every loadInterstitial call; load results are posted to whatever listener is
     * stored when they arrive.
     */
    @Nullable
    public InterstitialLoadListener loadListener;
    /**
     * Replaced only when showInterstitial passes its gate; canReload and scheduleReload also read
     * it to decide on automatic reloads.
     */
    @Nullable
    public InterstitialShowListener showListener;

    /**
     * The callbacks are built before adEvents is assigned; this works because they read adEvents
     * only when a network invokes them, after construction has finished.
     */
    public InterstitialManager(Context context) {
        loading = new AtomicBoolean();
        reloadLimiter = new ReloadLimiter();
        Looper looper = Looper.getMainLooper();
        mainHandler = new Handler(looper);
        // Load results for ADM requests.
        admLoadCallback = new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stores the ad and wires the show callback before reporting success, so a show
                // that follows the success notification already routes its events here.
                admInterstitial = interstitialAd;
                admInterstitial.setFullScreenContentCallback(
                        admShowCallback);

                adEvents.reportLoadSuccess(AdNetwork.ADM);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {

                // Drops any previous ad so isAdReady and loadInterstitial do not report a stale
                // ADM ad.
                admInterstitial = null;
                adEvents.reportLoadFailure(AdNetwork.ADM, AdRequestFactory.errorMessage(error));
            }
        };
        // Show events for ADM ads, including the automatic reload after a close.
        admShowCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                adEvents.reportClick(AdNetwork.ADM);
            }

            @Override
            public void onAdDismissedFullScreenContent() {

                // Cleared before reportClosed so the dismissed ad cannot be picked again by a show
                // or a readiness check.
                admInterstitial = null;
                adEvents.reportClosed(AdNetwork.ADM);

                // Reloads only if the manager is enabled and canReload allows it, which it does
                // when no show listener is set.
                if (enabled && adEvents.canReload()) {
                    // load a new ad for the next request
                    AdNetwork admNetwork = AdNetwork.ADM;
                    // An impression-limited ADM unit is judged by the impression cap, any other by
                    // the click cap; both paths call loadAdmAd directly, skipping loadNextAd's
                    // list order and reloadLimiter.
                    if (AdConfigLoader.isAdmLimited(admNetwork)) {
                        // impr.
                        if (!isImpressionLimitReached())
                            loadAdmAd();
                    } else {
                        if (!isClickLimitReached(admNetwork)) {
                            loadAdmAd();
                        }
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {

                adEvents.reportOpened(AdNetwork.ADM);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                // A failed show takes the dismissal path: the slot is cleared, a close is reported
                // and a reload may start; no show error is reported for ADM here.
                onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                // An impression ends the show cycle: resetState clears index and loading, and
                // lastShowTime takes the current time.
                if (AppSettings.loggingEnabled) {
                    AdPrefs.info("ADM, Interstitial impressions");
                }
                adEvents.resetState();
                lastShowTime = System.currentTimeMillis();
                index = 0;
            }
        };
        // Load results for Pangle; success leaves the slot as loadPangleAd set it.
        pangleLoadListener = new InterstitialLoadListener() {
            @Override
            public void onLoadFailed(@NonNull AdNetwork network, @NonNull String message) {
                // Clearing the slot makes the next loadNextAd create a new Pangle instance.
                pangleInterstitial = null;
                adEvents.reportLoadFailure(AdNetwork.PANGLE, message);
            }

            @Override
            public void onLoaded(@NonNull AdNetwork network) {
                adEvents.reportLoadSuccess(AdNetwork.PANGLE);
            }
        };
        // Show events for the Pangle ad; a display error only reports, it leaves the slot in
        // place.
        pangleShowListener = new InterstitialShowListener() {

            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                adEvents.reportOpened(AdNetwork.PANGLE);
            }

            @Override
            public void onIAdDisplayError(@NonNull AdNetwork network, @NonNull String msg) {
                adEvents.reportShowError(AdNetwork.PANGLE, msg);
            }

            @Override
            public void onIAdClicked(@NonNull AdNetwork network) {
                adEvents.reportClick(AdNetwork.PANGLE);
            }

            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                // The shown ad is dropped before reporting the close; a reload restarts the
                // network list at 0 and posts a DelayedTask that receives this listener.
                pangleInterstitial = null;
                adEvents.reportClosed(AdNetwork.PANGLE);

                if (enabled && adEvents.canReload()) {
                    // load a new ad for the next request
                    adIndex = 0;
                    mainHandler.post(new DelayedTask(this, 4));
                }
            }
        };

        // Load results for Unity, handled like Pangle's.
        unityLoadListener = new InterstitialLoadListener() {

            @Override
            public void onLoadFailed(@NonNull AdNetwork network, @NonNull String message) {
                // Clearing the slot makes the next loadNextAd create a new Unity instance.
                unityInterstitial = null;
                adEvents.reportLoadFailure(AdNetwork.UNITY, message);
            }

            @Override
            public void onLoaded(@NonNull AdNetwork network) {
                adEvents.reportLoadSuccess(AdNetwork.UNITY);
            }
        };
        // Show events for the Unity ad; only a close clears the slot and may start a reload.
        unityShowListener = new InterstitialShowListener() {
            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                adEvents.reportOpened(AdNetwork.UNITY);
            }

            @Override
            public void onIAdDisplayError(@NonNull AdNetwork network, @NonNull String message) {
                adEvents.reportShowError(AdNetwork.UNITY, message);
            }

            @Override
            public void onIAdClicked(@NonNull AdNetwork network) {
                adEvents.reportClick(AdNetwork.UNITY);
            }

            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                unityInterstitial = null;
                adEvents.reportClosed(AdNetwork.UNITY);

                if (enabled && adEvents.canReload()) {
                    // load a new ad for the next request
                    adIndex = 0;
                    mainHandler.post(new DelayedTask(this, 5));
                }
            }
        };
        // MAD events; none of them clears madAd, since the same instance is reused and readiness
        // comes from its isLoaded().
        madListener = new MadAdListener(1) {
            @Override
            public void onAdLoaded() {
                adEvents.reportLoadSuccess(AdNetwork.MAD);
            }

            @Override
            public void onAdLoadFailed(String reason) {
                adEvents.reportLoadFailure(AdNetwork.MAD, reason);
            }

            @Override
            public void onAdOpened() {
                adEvents.reportOpened(AdNetwork.MAD);
            }

            @Override
            public void onAdClicked() {
                adEvents.reportClick(AdNetwork.MAD);

            }

            @Override
            public void onAdClosed() {
                // The reload decision is taken from the state at the moment the close arrives,
                // before reportClosed runs.
                boolean needNext = enabled && adEvents.canReload();

                adEvents.reportClosed(AdNetwork.MAD);
                // The list restarts at its first network whether or not a reload follows.
                adIndex = 0;

                if (needNext) {
                    mainHandler.post(new DelayedTask(this, 6));
                }
            }

            @Override
            public void onAdShowFailed(String reason) {
                adEvents.reportShowError(AdNetwork.MAD, reason);
                // A failed MAD show reports the error and then runs the whole close path, so the
                // show listener receives both events and a reload may follow.
                onAdClosed();
            }
        };
        // Created last; see the constructor note on why the earlier callbacks may refer to it.
        adEvents = new LoadResultHandler();
        // Rejects a null context before it is stored for all later loads and stats lookups.
        Checks.checkNotNull(context, "context must not be null");
        contextProvider = new ContextProvider(context);
        enabled = true;
        adIndex = 0;
        lastShowTime = System.currentTimeMillis();

        // The shared stats store is created on first need and reused by any later manager.
        if (AdStatsStore.instance == null) {
            AdStatsStore.instance = new AdStatsStore();
        }
        statsCache = AdStatsStore.instance;
    }

    /**
     * Get instance of InterstitialManager
     */
    public static AdManager getInstance(Context ctx) {

        // Double-checked locking: the lock is taken only while no instance exists, and the
        // application context is stored instead of the caller's context.
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {

                    instance = new InterstitialManager(ctx.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Get the key under which the network's daily stats are stored
     */
    @NonNull
    public static String getNetworkName(@NonNull AdNetwork network) {

        // Maps a network to its stats and reload key: ADM uses its unit id, PANGLE and MAD fixed
        // names, and anything else, such as UNITY, or ADM with an empty unit id, falls back to
        // "DEFAULT". Those fallbacks therefore share one set of counters.
        String name = "";
        if (network == AdNetwork.ADM) {
            name = AppSettings.admUnitId;
        } else if (network == AdNetwork.PANGLE) {
            name = "PANGLE";
        } else if (network == AdNetwork.MAD) {
            name = "MAD";
        }
        if (TextUtils.isEmpty(name)) {
            name = "DEFAULT";
        }
        return name;
    }

    /**
     * Get common message if clicks limit was reached (enabled)
     */
    public static String getClickLimitMessage() {

        // Embeds the configured cap; with maxDailyClicks 10 the message ends with "exceeded (10)".
        return StringFormatter.concat(MessageBuilder.newBuilder("Can't load ad. The number of clicks in the day exceeded ("), AppSettings.maxDailyClicks, ")");
    }

    /**
     * Starts an ADM request with the stored context; the result arrives later through
     * admLoadCallback, while a synchronous throw is reported as a load failure and so takes part
     * in failover.
     */
    public final void loadAdmAd() {
        AdNetwork network = AdNetwork.ADM;
        try {
            logLoadState(network, true);
            Context context = resolveContext(null);

            InterstitialAd.load(context,
                    AppSettings.admUnitId, AdRequestFactory.newRequest(), admLoadCallback);
        } catch (Throwable error) {
            adEvents.reportLoadFailure(network, error.getMessage());
        }
    }

    public final void loadNextAd() {
        AdNetwork network = AdNetwork.ADM;
        // Wraps the position; with three configured networks, successive calls try indexes 0, 1, 2
        // and then 0 again.
        if (adIndex < 0 || adIndex >= config.getSize(true)) {
            adIndex = 0;
        }

        // An index with no configured network falls back to ADM.
        network = config.getNetworkAt(adIndex, true);
        // no network configured for this index
        if (network == null)
            network = AdNetwork.ADM;

        // grow our position in the list
        adIndex++;

        // Each branch checks its caps, the unit id and reloadLimiter, then either starts a load or
        // reports an ad it already holds; every failure goes through reportLoadFailure, which may
        // move on to the next network.
        switch (network) {
            case ADM:
                // The click cap is checked first; the impression cap matters only when the unit is
                // impression-limited.
                if (isClickLimitReached(network)) {
                    adEvents.reportLoadFailure(network, getClickLimitMessage());
                } else {
                    // if this is impr.
                    if (AdConfigLoader.isAdmLimited(network)) {
                        // if limit reached
                        if (isImpressionLimitReached()) {
                            // show error
                            adEvents.reportLoadFailure(network, MessageBuilder.newBuilder("Can't load ad. The number of impressions in the day exceeded (")
                                    .append(AppSettings.maxDailyImpressions).append(")").toString());
                        } else {
                            // if limit not reached
                            if (NetworkPolicy.isValidUnitId(AppSettings.admUnitId)) {
                                try {
                                    // A refused reload counts as a load failure; tryReload may
                                    // also throw, which the catch below turns into a failure.
                                    if (!reloadLimiter.tryReload(network, getNetworkName(network))) {
                                        adEvents.reportLoadFailure(network, "Ad was re-loaded too much. Try again it after 5s, 30s or bigger");
                                    } else {
                                        // An ADM ad already held is reported as available instead
                                        // of being loaded again.
                                        if (admInterstitial == null) {
                                            loadAdmAd();
                                        } else {
                                            // ad has been loaded
                                            logLoadState(network, false);
                                            adEvents.reportAvailable(network);
                                        }
                                    }
                                } catch (Throwable t) {
                                    adEvents.reportLoadFailure(network, t.getMessage());
                                }
                            } else {
                                // An invalid or empty ADM unit id fails this network at once, so
                                // failover can move on.
                                adEvents.reportLoadFailure(network, "UnitID has not been configured or Invalid");
                            }
                        }
                    } else {

                        // if not impr. (click)
                        if (NetworkPolicy.isValidUnitId(AppSettings.admUnitId)) {
                            try {
                                if (!reloadLimiter.tryReload(network, getNetworkName(network))) {
                                    adEvents.reportLoadFailure(network, "Ad was re-loaded too much. Try again it after 5s, 30s or bigger");
                                } else {
                                    if (admInterstitial == null) {
                                        loadAdmAd();
                                    } else {
                                        // ad has been loaded
                                        logLoadState(network, false);
                                        adEvents.reportAvailable(network);
                                    }
                                }
                            } catch (Throwable t) {
                                adEvents.reportLoadFailure(network, t.getMessage());
                            }
                        } else {
                            // An invalid or empty ADM unit id fails this network at once, so
                            // failover can move on.
                            adEvents.reportLoadFailure(network, "UnitID has not been configured or Invalid");
                        }
                    }
                }
                break;
            case UNITY:
                // Unity has no impression cap; only the click cap applies, under the shared
                // "DEFAULT" key.
                if (isClickLimitReached(network)) {
                    adEvents.reportLoadFailure(network, getClickLimitMessage());
                } else {
                    if (NetworkPolicy.isValidUnitId(AppSettings.unityUnitId)) {
                        try {
                            if (!reloadLimiter
                                    .tryReload(network, getNetworkName(network))) {
                                adEvents.reportLoadFailure(network, "Ad was re-loaded too much. Try again it after 5s, 30s or bigger");
                            } else {
                                // A Unity instance still loading or whose load failed gets a fresh
                                // loadUnityAd call.
                                if (unityInterstitial == null || !unityInterstitial.isLoaded()) {
                                    loadUnityAd();
                                } else {
                                    // ad has been loaded
                                    logLoadState(network, false);
                                    adEvents.reportAvailable(network);
                                }
                            }
                        } catch (Throwable t) {
                            adEvents.reportLoadFailure(network, t.getMessage());
                        }
                    } else {
                        // An invalid or empty Unity unit id fails this network at once, so
                        // failover can move on.
                        adEvents.reportLoadFailure(network, "UnitID has not been configured or Invalid");
                    }
                }
                break;


            case PANGLE:

                // Pangle has no impression cap; only the click cap applies, under the "PANGLE"
                // key.
                if (isClickLimitReached(network)) {
                    adEvents.reportLoadFailure(network, getClickLimitMessage());
                } else {
                    if (NetworkPolicy.isValidUnitId(AppSettings.pangleInterstitialId)) {
                        try {
                            if (!reloadLimiter
                                    .tryReload(network, getNetworkName(network))) {
                                adEvents.reportLoadFailure(network, "Ad was re-loaded too much. Try again it after 5s, 30s or bigger");
                            } else {
                                // A Pangle instance still loading or whose load failed gets a
                                // fresh loadPangleAd call.
                                if (pangleInterstitial == null || !pangleInterstitial.isLoaded()) {
                                    loadPangleAd();
                                } else {
                                    // ad has been loaded
                                    logLoadState(network, false);
                                    adEvents.reportAvailable(network);
                                }
                            }
                        } catch (Throwable t) {
                            adEvents.reportLoadFailure(network, t.getMessage());
                        }
                    } else {
                        // An invalid or empty Pangle unit id fails this network at once, so
                        // failover can move on.
                        adEvents.reportLoadFailure(network, "UnitID has not been configured or Invalid");
                    }
                }

                break;
            case MAD:
                try {
                    // The MAD ad is built on first use and wired to madListener before any load;
                    // unlike the other branches, no click cap or unit id check applies.
                    if (madAd == null) {
                        madAd = new MadInterstitialAd(resolveContext(null));
                        madAd.listener = madListener;
                    }
                    if (!reloadLimiter
                            .tryReload(network, getNetworkName(network))) {
                        adEvents.reportLoadFailure(network, "Ad was re-loaded too much. Try again it after 5s, 30s or bigger");
                    } else {
                        // Loads only if no load is running (loading) and no ad is ready (isLoaded()); otherwise
                        // the ad counts as available.
                        if (!madAd.loading && !madAd.isLoaded()) {
                            loadMadAd();
                        } else {
                            // ad has been loaded
                            logLoadState(network, false);
                            adEvents.reportAvailable(network);
                        }
                    }
                } catch (Throwable t) {
                    adEvents.reportLoadFailure(network, t.getMessage());
                }
                break;
            default:
                // Any other network from the configuration, such as FAN or NONE, fails by its
                // display name and lets failover continue.
                adEvents.reportLoadFailure(network, network.displayName + " is undefined");
                break;
        }
    }

    /**
     * Prefers the activity passed in; otherwise uses the stored context only if it is an Activity,
     * and returns null in every other case.
     */
    @Nullable
    public final Activity resolveActivity(@Nullable Activity src) {

        if (src != null)
            return src;

        Context ctx = resolveContext(null);
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        }
        return null;
    }

    @Nullable
    public final Context resolveContext(@Nullable Context src) {

        return contextProvider.resolve(src);
    }

    /**
     * Is Interstitial ad ready to show?
     */
    public final boolean isAdReady() {

        // Covers ADM, Pangle and Unity only; MAD readiness is checked separately by
        // showInterstitial.
        if (admInterstitial != null)
            return true;
        if (pangleInterstitial != null && pangleInterstitial.isLoaded())
            return true;
        return unityInterstitial != null && unityInterstitial.isLoaded();
    }

    /**
     * Is the click limit exceeded ?
     */
    public final boolean isClickLimitReached(AdNetwork network) {

        // A cap of 0 or less disables the check; the comparison is strict, so with a cap of 10,
        // ten stored clicks still pass and eleven block, and missing stats count as 0.
        DailyStats stats;
        int cnt = 0;
        if (AppSettings.maxDailyClicks > 0 && (stats = statsCache.get(resolveContext(null), getNetworkName(network))) != null) {
            cnt = stats.clicks.count;
        }
        return AppSettings.maxDailyClicks > 0 && cnt > AppSettings.maxDailyClicks;
    }

    /**
     * Is impression limit reached ?
     */
    public final boolean isImpressionLimitReached() {
        // The impression count is always read under the ADM key.
        AdNetwork network = AdNetwork.ADM;

        DailyStats dailyStats;
        int cnt = 0;
        if (AppSettings.maxDailyImpressions > 0 && (dailyStats = statsCache.get(resolveContext(null), getNetworkName(network))) != null) {
            cnt = dailyStats.impressions.count;
        }
        return AppSettings.maxDailyImpressions > 0 && cnt > AppSettings.maxDailyImpressions;
    }

    /**
     * Loads Interstitial ad from network
     */
    public final void loadInterstitial(@Nullable Context context, @Nullable InterstitialLoadListener listener) {
        // NONE marks failures reported before any network is chosen; the listener is stored first
        // so those early failures reach it.
        AdNetwork network = AdNetwork.NONE;
        loadListener = listener;

        // if the blocking app is installed
        if (ExternalAppChecker.instance.isBlockingAppInstalled()) {
            if (AppSettings.loggingEnabled) {
                AdPrefs.warn("PegaX-GAD app installed on device, uninstall it to show ad and get $$");
            }
            adEvents.reportShowFailure(network, "PegaX-GAD app installed on device, uninstall it to show ad and get $$");
            return;
        }
        // if invalid ad request
        if (AdPrefs.isInvalidAdRequest(resolveContext(context))) {
            if (AppSettings.loggingEnabled) {
                AdPrefs.warn("Interstitial: Invalid ad request");
            }
            adEvents.reportShowFailure(network, "Interstitial: Invalid ad request");
            return;
        }

        AdNetwork loadedNetwork = null;

        // Checks ready ads in the order ADM, Pangle, Unity; a loaded MAD ad is not considered
        // here.
        if (admInterstitial != null)
            loadedNetwork = AdNetwork.ADM;
        else if (pangleInterstitial != null && pangleInterstitial.isLoaded())
            loadedNetwork = AdNetwork.PANGLE;
        else if (unityInterstitial != null && unityInterstitial.isLoaded())
            loadedNetwork = AdNetwork.UNITY;


        // report an ad that is already loaded, or start loading a new one
        if (AdNetwork.isValid(loadedNetwork)) {
            // A held ad is announced at once, with no network request.
            logLoadState(loadedNetwork, false);
            adEvents.reportAvailable(loadedNetwork);
        } else {
            // loading stays true until a result reaches resetState, so calls made while a chain is
            // running only log.
            if (!loading.get()) {
                loading.set(true);
                // reset the retry counter
                index = 0;
                // The chain starts on the main handler rather than inline; index was reset so
                // failover counts from zero.
                mainHandler.post(new ReloadTask(this, 0));
            } else {
                if (AppSettings.loggingEnabled) {
                    AdPrefs.warn("Interstitial is loading.");
                }
            }
        }
    }

    /**
     * Output log
     */
    public final void logLoadState(@NonNull AdNetwork network, boolean isLoad) {

        // Logging only; any throwable from building the message is swallowed so it cannot break a
        // load. Example output: "Interstitial is loading [net: ADM, current index: 1/3, list: …]".
        if (AppSettings.loggingEnabled) {
            try {
                AdPrefs.info((isLoad ? "Interstitial is loading" : "Interstitial has been loaded")
                        + " [net: " + network.name() + ", current index: " + adIndex + "/" + config.getSize(true) + ", list: " + config.getNetworks(true) + "]");
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A null madAd fails at once; loadNextAd normally creates it first.
     */
    public final void loadMadAd() {
        AdNetwork network = AdNetwork.MAD;
        if (madAd == null) {
            adEvents.reportLoadFailure(network, "Interstitial must be not null");
            return;
        }
        try {
            logLoadState(network, true);
            MadInterstitialAd ad = madAd;
            try {
                // start the asynchronous load task
                ad.loading = true;
                // The load runs on the shared AsyncTask thread pool and reports through the ad's
                // own loadListener.
                new MadInterstitialAd.LoadTask(ad.context, ad.loadListener)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } catch (Throwable loadError) {
                // If starting the task throws, the flag is lowered and the failure goes to the
                // ad's loadListener.
                ad.loading = false;
                ad.loadListener.onAdLoadFailed(loadError.getMessage());
            }
        } catch (Throwable error) {
            adEvents.reportLoadFailure(network, error.getMessage());
        }
    }

    public final void loadPangleAd() {
        AdNetwork network = AdNetwork.PANGLE;
        // Loading requires the Pangle SDK to have initialised; otherwise the failure message asks
        // for init first.
        if (PangleInterstitialAd.isInitSuccess()) {
            try {
                logLoadState(network, true);
                // A new instance replaces the slot on every load; its result arrives through
                // pangleLoadListener.
                pangleInterstitial = PangleInterstitialAd.newInstance();
                if (pangleInterstitial != null) {
                    pangleInterstitial.loadAd(pangleLoadListener);
                } else {
                    adEvents.reportLoadFailure(network, "PdleInterstitialAd.newInstance() return null");
                }
            } catch (Throwable t) {
                adEvents.reportLoadFailure(network, t.getMessage());
            }
        } else {
            adEvents.reportLoadFailure(network, "Please exec PAGSdk.init() before load ad");
        }
    }

    /**
     * Run preload (if enabled)
     */
    public final void scheduleReload() {
        // Runs only when no ad is ready, the manager is enabled, no chain is loading, and a show
        // listener exists and allows reloads; unlike canReload, a null listener blocks here.
        if (isAdReady() || !enabled || loading.get())
            return;
        if (showListener == null || !showListener.canReload())
            return;
        adIndex = 0;
        // The list restarts at its first network before the reload task is posted.
        mainHandler.post(new ReloadTask(this, 1));
    }

    /**
     * Shows a loaded interstitial; networks listed in skips are passed over
     */
    public final void showInterstitial(@NonNull Activity activity,
                                       @Nullable InterstitialShowListener listener,
                                       boolean check,
                                       @Nullable List<AdNetwork> skips) {
        // Set only when the gate passed but no allowed slot could show, so a new load is requested
        // afterwards.
        boolean scheduleReload = false;
        AdNetwork network = AdNetwork.NONE;

        // Rejects when check is false, display is blocked for this context, or no slot, MAD
        // included, is ready; the listener is then called directly, not posted, and showListener
        // is left unchanged.
        if (!check || AdPrefs.isDisplayBlocked(resolveContext(activity))
                || (!isAdReady() && (madAd == null || !madAd.isLoaded()))) {


            if (listener != null) {
                listener.onIAdDisplayError(network, "The Ad not loaded or Not allowed to display");
                listener.onIAdClosed(network);
            }
            return;
        }

        // Stored only after the gate, so a rejected call does not replace the previous show
        // listener.
        showListener = listener;
        // when set, only the MAD ad may be shown
        boolean usingFan = false;
        // usingFan limits the show to MAD. It is set when skips holds FAN and the loaded ADM ad
        // came through an adapter the bridge calls a Facebook adapter, or else when skips holds
        // UNITY or PANGLE. For example, skips [PANGLE] passes over even a ready ADM ad.
        if (skips != null && !skips.isEmpty()) {
            boolean skipFan;
            try {
                skipFan = skips.contains(AdNetwork.FAN);
            } catch (Throwable ignored) {
                skipFan = false;
            }
            if (skipFan) {
                try {
                    InterstitialAd ad = admInterstitial;
                    ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
                    String adapter = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
                    if (adapter != null) {
                        AdMediationBridge bridge = AdMediationBridge.instance;
                        if (bridge != null && bridge.isFacebookAdapter(adapter)) {
                            usingFan = true;
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            if (!usingFan) {
                boolean skipOther;
                try {
                    skipOther = skips.contains(AdNetwork.UNITY);
                } catch (Throwable ignored) {
                    skipOther = false;
                }
                if (!skipOther) {
                    try {
                        skipOther = skips.contains(AdNetwork.PANGLE);
                    } catch (Throwable ignored) {
                        skipOther = false;
                    }
                }
                usingFan = skipOther;
            }
        }

        // Verify admInterstitial
        if (admInterstitial != null && !usingFan) {

            try {
                // The paid-event listener is attached before showing; a throw is ignored so the
                // show still runs.
                admInterstitial.setOnPaidEventListener(new PaidEventListener(admInterstitial));
            } catch (Throwable t) {
            }

            try {

                // Later show events for this ad arrive through admShowCallback.
                admInterstitial.show(resolveActivity(activity));
            } catch (Throwable error) {

                // A synchronous throw is reported as both a show error and a close, so the
                // listener sees the cycle end.
                adEvents.reportShowError(AdNetwork.ADM, error.getMessage());
                adEvents.reportClosed(AdNetwork.ADM);
            }
        } else if (pangleInterstitial != null && pangleInterstitial.isLoaded() && !usingFan) {

            try {

                // Later show events for this ad arrive through pangleShowListener; a synchronous
                // throw is reported below as a show error and a close.
                pangleInterstitial.show(resolveActivity(activity), pangleShowListener);
            } catch (Throwable t) {

                adEvents.reportShowError(AdNetwork.PANGLE, t.getMessage());
                adEvents.reportClosed(AdNetwork.PANGLE);
            }
        } else if (unityInterstitial != null && unityInterstitial.isLoaded() && !usingFan) {

            try {

                // Later show events for this ad arrive through unityShowListener; a synchronous
                // throw is reported below as a show error and a close.
                unityInterstitial.show(resolveActivity(activity), unityShowListener);
            } catch (Throwable t) {

                adEvents.reportShowError(AdNetwork.UNITY, t.getMessage());
                adEvents.reportClosed(AdNetwork.UNITY);
            }
        } else if (madAd != null && madAd.isLoaded()) {
            try {

                // Later show events arrive through madListener; a synchronous throw is reported
                // below as a show error and a close.
                madAd.show();
            } catch (Throwable error) {

                adEvents.reportShowError(AdNetwork.MAD, error.getMessage());
                adEvents.reportClosed(AdNetwork.MAD);
            }
        } else {

            // Reached when the gate passed but every allowed slot is empty, for example when skips
            // holds UNITY while only a Unity ad is loaded and MAD is not ready.
            adEvents.reportShowError(network, "The interstitial ad wasn't ready yet");
            adEvents.reportClosed(network);
            scheduleReload = true;
        }

        if (scheduleReload) {
            // The reload is requested after the error and the close have been reported.
            scheduleReload();
        }
    }

    /**
     * Loading requires the Unity SDK to have initialised; each load creates a new instance, whose
     * result arrives through unityLoadListener.
     */
    public final void loadUnityAd() {
        AdNetwork network = AdNetwork.UNITY;
        if (UnityInterstitialAd.isInitSuccess()) {
            try {
                logLoadState(network, true);
                unityInterstitial = UnityInterstitialAd.newInstance();
                if (unityInterstitial != null) {
                    unityInterstitial.loadAd(unityLoadListener);
                } else {
                    adEvents.reportLoadFailure(network, "UnityInterstitial.newInstance() return null");
                }
            } catch (Throwable t) {
                adEvents.reportLoadFailure(network, t.getMessage());
            }
        } else {
            adEvents.reportLoadFailure(network, "Please exec UnityAds.init() before load ad");
        }
    }

    /**
     * Base class for process the results of an request ad operation.
     */
    public class AdEventDispatcher {
        /** Set when the shown ad is clicked, cleared when it closes. */
        private boolean clicked;

        /**
         * Called on every reported outcome: it clears the failover counter and the loading flag,
         * so the next loadInterstitial can start a new chain.
         */
        public final void resetState() {

            index = 0;
            loading.set(false);
        }

        /**
         * Fires click event
         */
        public final void reportClick(AdNetwork network) {
            // Marks the click so the following reportClosed adds it to the daily click count.
            if (AppSettings.loggingEnabled) {
                AdPrefs.info(network.name() + ", Interstitial clicked");
            }
            clicked = true;

            resetState();

            if (showListener != null) {
                // Listener notification is posted to the main thread, and only if a show listener
                // is set.
                mainHandler.post(new ShowNotifyTask((LoadResultHandler) this, network, 0));
            }
        }

        /**
         * Counts a click if the ad was clicked and a click limit is set, and notifies an user's
         * listener closed event.
         */
        public final void reportClosed(AdNetwork adNetwork) {
            // if config click limit
            int cnt = 0;
            // A close after a click adds one to the network's stored click count when a click
            // limit is set. With a stored count of 4, it becomes 5 and is saved.
            if (AppSettings.maxDailyClicks > 0 && clicked) {
                // The click is stored under the network's stats key, so Unity clicks land under
                // "DEFAULT".
                String name = getNetworkName(adNetwork);
                // try get daily click rate and increment

                DailyStats stats = statsCache.get(resolveContext(null), name);
                // Missing stats, or a throw while reading them, store a count of 1.
                cnt = 1;
                if (stats != null) {
                    try {
                        DailyCounter clicks = stats.clicks;
                        cnt = clicks.count + 1;
                        clicks.count = cnt;
                    } catch (Throwable ignored) {
                        cnt = 1;
                    }
                }
                // write the updated click rate back to the cache
                statsCache.saveClicks(resolveContext(null), cnt, name);
            }
            // Cleared on every close, so one click is counted at most once.
            clicked = false;
            if (AppSettings.loggingEnabled) {
                AdPrefs.info(adNetwork.name() + ", Interstitial closed" + ", click" + ": " + cnt);
            }
            resetState();

            if (showListener != null) {
                // The listener learns of the close only after counting and resetState are done.
                mainHandler.post(new ShowNotifyTask((LoadResultHandler) this, adNetwork, 1));
            }
        }

        /**
         * Post task to handler main thread.
         *
         * @param adNetwork - the ad network from which it is shown.
         * @param message   - message explaining why show is failed.
         */
        public final void reportShowError(AdNetwork adNetwork, String message) {
            // Reports a failed show without clearing any slot or counting anything; resetState
            // still ends the current cycle.
            if (AppSettings.loggingEnabled) {
                AdPrefs.info(adNetwork.name() + ", Interstitial is not opened");
            }

            resetState();

            if (showListener != null) {
                // Posted only if a show listener is set; message carries the network's reason to
                // the task.
                mainHandler.post(new ErrorNotifyTask(1, this, adNetwork, message));
            }
        }

        /**
         * Counts an impression if an impression limit applies and notifies an user's listener opened event.
         */
        public final void reportOpened(AdNetwork adNetwork) {

            int imps;
            // Impressions are counted only when a cap is set and the network is
            // impression-limited; with 7 stored, the count becomes 8 and is saved. Otherwise 0 is
            // only logged.
            if (AppSettings.maxDailyImpressions > 0 && AdConfigLoader.isAdmLimited(adNetwork)) {
                // number of impressions
                String name = getNetworkName(adNetwork);
                DailyStats stats = statsCache.get(resolveContext(null), name);
                imps = 1;
                if (stats != null) {
                    try {
                        imps = ++stats.impressions.count;
                    } catch (Throwable ignored) {
                    }
                }
                statsCache.saveImpressions(resolveContext(null), imps, name);
            } else {
                imps = 0;
            }
            if (AppSettings.loggingEnabled) {
                AdPrefs.info(adNetwork.name() + ", Interstitial opened" + ", imps" + ": " + imps);
            }

            resetState();

            // Opening an ad also restarts the failover counter and records the show time.
            lastShowTime = System.currentTimeMillis();
            index = 0;

            if (showListener != null) {
                // The listener learns of the open after counting and resetState are done.
                mainHandler.post(new ShowNotifyTask((LoadResultHandler) this, adNetwork, 2));
            }
        }

        /**
         * Whether the next ad may be loaded automatically.
         */
        public final boolean canReload() {

            // With no show listener, automatic reloads are allowed.
            return showListener == null || showListener.canReload();
        }
    }

    /**
     * An class supports for post task to main thread
     * <p>
     * and handle the load results.
     */
    public final class LoadResultHandler extends AdEventDispatcher {

        /**
         * Fires error events
         *
         * @param network - the network is handling
         * @param message - error message
         */
        public final void reportLoadFailure(AdNetwork network, String message) {
            // Turns a single network's load failure into either a retry on the next network or a
            // final failure for the load listener.
            if (AppSettings.loggingEnabled) {
                AdPrefs.warn(network.name() + ", Interstitial failed. msg: " + message);
            }

            // Failures are recorded against reloadLimiter only while the device is connected, so
            // offline failures do not throttle later loads.
            if (NetworkUtils
                    .isConnected(resolveContext(null))) {
                reloadLimiter.recordFailure(network, getNetworkName(network));
            }

            // if we have more than one ad network to try next
            int networksSize = config.getSize(true);
            // Failover: with three networks, the first failure raises index to 1 and retries, the
            // second to 2 and retries, and the third reaches 3 and ends the chain; with one
            // network the increment is skipped and the chain ends at once.
            if (networksSize > 1 && ++index < networksSize) {
                mainHandler.post(new ReloadTask(InterstitialManager.this, 2));
                return;
            }

            // A final failure sends the next chain back to the start of the list.
            adIndex = 0;
            index = 0;
            // The final failure goes to the load listener through reportShowFailure.
            reportShowFailure(network, message);
        }

        /**
         * Fires successful loading events
         *
         * @param network - the network is handling
         */
        public final void reportLoadSuccess(AdNetwork network) {
            if (AppSettings.loggingEnabled) {
                AdPrefs.info(network.name() + ", Interstitial loaded");
            }

            // Clears the failover counter and the loading flag before anything else, so a new
            // chain can start.
            super.resetState();

            lastShowTime = System.currentTimeMillis();
            // reset the retry counter
            index = 0;

            // Clear reload constraints as ad has been loaded.
            String name = getNetworkName(network);
            try {
                // A successful load lifts the reload throttling for this network's key.
                ReloadLimiter.reloadAttempts.remove(name);
            } catch (Throwable ignored) {
            }
            // The load listener is told which network delivered the ad.
            reportAvailable(network);
        }

        /**
         * Notifies the load listener of a failure on the main thread.
         */
        public final void reportShowFailure(AdNetwork network, String message) {

            // Ends the chain before notifying, so the listener may start a new load at once.
            super.resetState();

            if (loadListener != null) {
                // Posted only if a load listener is set; it carries the failing network and its
                // message.
                mainHandler.post(new ErrorNotifyTask(0, this, network, message));
            }
        }

        /**
         * Notifies the load listener that an ad is available.
         */
        public final void reportAvailable(AdNetwork network) {

            // Ends the chain before notifying, so the listener may show or reload at once.
            super.resetState();

            if (loadListener != null) {
                // Posted only if a load listener is set; it names the network whose ad is ready.
                mainHandler.post(new LoadedNotifyTask(0, this, network));
            }
        }
    }

}
