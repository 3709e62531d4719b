/*
 * Loads rewarded video ads through Google Mobile Ads, rotating over a configured list of ad
 * networks. tryLoadAd picks the network at currentIndex and checks the daily reward limit, the
 * unit id and a reload throttle. It then either requests a new RewardedAd or reports the cached
 * one as ready. Failures go through AdEventReporter.reportFailure, which retries the next network
 * on the main handler until retryCount reaches the list size, then resets and posts a FailureTask.
 * The load, dismissal and reward callbacks update the cached ad, the throttle history and a
 * per-day reward count kept in AdStatsStore.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 激励广告的管理器，负责从广告商获取视频
 */
public final class AdmRewardedVideoManager implements RewardedAdProvider {
    public static volatile AdmRewardedVideoManager instance;

    /**
     * When this is null, neither RewardedLoadedTask nor FailureTask is posted, so loads and
     * failures pass silently.
     */
    public InterstitialLoadListener listener;
    public final ContextProvider contextProvider;
    public final Handler mainHandler;
    public final AtomicBoolean loading;
    public final AdStatsStore rewardStore;
    public final ReloadLimiter loadThrottle = new ReloadLimiter();
    public final AdConfig config = AdConfig.getInstance();
    public final AdEventReporter reporter;

    /**
     * Counts the failures in the current rotation. reportFailure compares it with the list size to
     * decide whether to try another network.
     */
    public int retryCount;
    public RewardedAd rewardedAd;
    /**
     * Position of the next network to try. tryLoadAd wraps it back to 0 when it is out of range
     * and advances it after each pick.
     */
    public int currentIndex;
    /**
     * When this is true, dismissing the ad clears it and starts a new load.
     */
    public boolean pendingShow;
    public AdmRewardedVideoManager(Context context) {
        // Creates the shared stats store on first use; later managers reuse the same one.
        if (AdStatsStore.instance == null) {
            AdStatsStore.instance = new AdStatsStore();
        }
        this.rewardStore = AdStatsStore.instance;

        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loading = new AtomicBoolean();
        // The callbacks read reporter only when they are invoked, which is after the constructor
        // has assigned it further down.
        this.loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                AdmRewardedVideoManager.this.rewardedAd = rewardedAd;
                // The full-screen callback is attached so that showing, dismissing or failing to
                // show this ad updates the cached reference.
                AdmRewardedVideoManager.this.rewardedAd.setFullScreenContentCallback(AdmRewardedVideoManager.this.fullScreenCallback);
                if (AppSettings.debugLogging) {
                    AdPrefs.debug("ADM, RewardedVideo loaded");
                }
                AdmRewardedVideoManager.this.reporter.resetState();

                String unitId = getUnitId(AdNetwork.ADM);
                try {
                    // A successful load clears this unit id's reload history, so the throttle
                    // starts fresh. Any error while removing it is ignored.
                    ReloadLimiter.reloadAttempts.remove(unitId);
                }
                catch (Throwable ignored) {
                }

                // RewardedLoadedTask is posted to the main thread, and only when someone is listening.
                if (listener != null) {
                    mainHandler.post(new RewardedLoadedTask(AdmRewardedVideoManager.this, AdNetwork.ADM));
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The cached ad is dropped, and the failure enters the rotation logic in
                // reportFailure.
                AdmRewardedVideoManager.this.rewardedAd = null;
                AdmRewardedVideoManager.this.reporter.reportFailure(AdNetwork.ADM, AdRequestFactory.errorMessage(loadAdError));
            }
        };
        this.fullScreenCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the cache makes the next tryLoadAd send a fresh request instead of
                // reporting this ad as loaded.
                rewardedAd = null;
                if (AppSettings.debugLogging) {
                    AdPrefs.debug("ADM, RewardedVideo closed");
                }
                AdmRewardedVideoManager.this.reporter.resetState();

                if (pendingShow) {
                    pendingShow = false;
                    loadRewardedAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdmRewardedVideoManager.this.rewardedAd = null;
                AdRequestFactory.errorMessage(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (AppSettings.debugLogging) {
                    AdPrefs.debug("ADM, RewardedVideo opened");
                }
                AdmRewardedVideoManager.this.reporter.resetState();
            }
        };
        this.rewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                String type = rewardItem.getType();
                String amount = String.valueOf(rewardItem.getAmount());
                int rewardedPerDay;
                // Rewards are counted only when a positive daily limit is set; otherwise 0 is
                // logged. For example, a stored count of 2 becomes 3 and is saved. With no stats
                // record the count starts at 1.
                if (AppSettings.rewardLimitPerDay > 0) {
                    String unitId = getUnitId(AdNetwork.ADM);
                    DailyStats dailyStats = rewardStore.getDailyStats(getContext(null), unitId);
                    rewardedPerDay = 1;
                    if (dailyStats != null) {
                        try {
                            rewardedPerDay = ++dailyStats.stats.count;
                        }
                        catch (Throwable ignored) {
                        }
                    }

                    rewardStore.saveDailyCount(getContext(null), rewardedPerDay, unitId);
                }
                else {
                    rewardedPerDay = 0;
                }
                if (AppSettings.debugLogging) {
                    AdPrefs.debug("ADM, RewardedVideo rewarded. (type: " + type + ", amount: " + amount + "). " + rewardedPerDay + " times rewarded per day");
                }
            }
        };
        this.reporter = new AdEventReporter();

        Preconditions.checkNotNull(context, "context must not be null");
        this.contextProvider = new ContextProvider(context);
        this.currentIndex = 0;
    }

    public static void tryLoadAd(AdmRewardedVideoManager manager) {
        AdNetwork admAdNetwork = AdNetwork.ADM;
        // For example, with 3 networks and currentIndex 3, the index goes back to 0, network 0 is
        // picked and currentIndex becomes 1.
        if (manager.currentIndex < 0 || manager.currentIndex >= manager.config.getSize(true)) {
            manager.currentIndex = 0;
        }

        AdNetwork network = manager.config.getNetworkAt(manager.currentIndex, true);
        // A position with no network falls back to ADM.
        if (network == null) {
            network = admAdNetwork;
        }
        manager.currentIndex++;

        // 按广告网络的枚举序号分派
        switch (network.ordinal()) {
            // Only ordinal 2 reaches a load, and every call in this branch uses ADM. Ordinal 8 and
            // every other ordinal are reported as failures, which moves the rotation on.
            case 2:
            {
                boolean rewardLimitReached;
                int limit = AppSettings.rewardLimitPerDay;
                if (limit > 0) {
                    int count = 0;
                    DailyStats dailyStats = manager.rewardStore.getDailyStats(manager.getContext(null), AdmRewardedVideoManager.getUnitId(admAdNetwork));
                    if (dailyStats != null) count = dailyStats.stats.count;
                    // The limit counts as reached only when the count is strictly greater. With a
                    // limit of 3, a count of 3 still loads and a count of 4 does not.
                    rewardLimitReached = count > limit;
                }
                else {
                    rewardLimitReached = false;
                }

                if (rewardLimitReached) {
                    manager.reporter.reportFailure(admAdNetwork, TextUtil.builder("Can't load ad. The number of rewarded in the day exceeded (")
                            .append(AppSettings.rewardLimitPerDay).append(")")
                            .toString());
                }
                else {
                    try {
                        // The exception is caught below and reported like any other load failure,
                        // with its message.
                        if (!AdConfigLoader.isValidKey(AppSettings.unitId)) {
                            throw new IllegalArgumentException("UnitID has not been configured or Invalid");
                        }

                        // The throttle refuses reloads for this unit id that come too often.
                        // Failures recorded in reportFailure feed it.
                        if (!manager.loadThrottle.tryReload(admAdNetwork, getUnitId(admAdNetwork))) {
                            manager.reporter.reportFailure(admAdNetwork, "RewardedVideoAd was re-loaded too frequently. Try again it after 5s, 30s or bigger");
                        }
                        else {
                            // A cached ad is not requested again. It is logged as loaded and
                            // announced to the listener as if it had just arrived.
                            if (manager.rewardedAd == null) {
                                manager.loadRewardedAd();
                            }
                            else {
                                manager.logLoadState(admAdNetwork, false);
                                manager.reporter.resetState();

                                if (manager.listener != null) {
                                    manager.mainHandler.post(new RewardedLoadedTask(manager, admAdNetwork));
                                }
                            }
                        }
                    }
                    catch (Throwable ex) {
                        manager.reporter.reportFailure(admAdNetwork, ex.getMessage());
                    }
                }
            }
            break;
            case 8:
                manager.reporter.reportFailure(network, "The Ad Network not supported");
                break;
            default:
                manager.reporter.reportFailure(network, network.displayName + " is undefined");
                break;
        }

    }

    @NonNull
    public static String getUnitId(@NonNull AdNetwork network) {
        // Only ADM has a unit id. Other networks, or an empty id, get "DEFAULT", which then keys
        // both the throttle and the daily stats.
        String unitId = network == AdNetwork.ADM ? AppSettings.unitId : "";
        return TextUtils.isEmpty(unitId) ? "DEFAULT" : unitId;
    }

    public final RewardedAdLoadCallback loadCallback;
    public final FullScreenContentCallback fullScreenCallback;
    public final OnUserEarnedRewardListener rewardListener;

    /**
     * The result arrives later on loadCallback. Only exceptions thrown while starting the request
     * are reported here.
     */
    public final void loadRewardedAd() {
        try {
            logLoadState(AdNetwork.ADM, true);

            // 加载广告
            RewardedAd.load(getContext(null), AppSettings.unitId, AdRequestFactory.create(), loadCallback);
        }
        catch (Throwable ex) {
            reporter.reportFailure(AdNetwork.ADM, ex.getMessage());
        }
    }

    @Nullable
    public final Context getContext(@Nullable Context activity) {
        return contextProvider.resolve(activity);
    }

    /**
     * Builds a message only when debug logging is on. Any error while building it is swallowed so
     * logging cannot break a load.
     */
    public final void logLoadState(@NonNull AdNetwork adNetwork, boolean isLoading) {
        if (AppSettings.debugLogging) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(isLoading ? "RewardedVideoAd is loading" : "RewardedVideoAd has been loaded")
                        .append(" [net: ").append(adNetwork.name())
                        .append(", current index: ").append(currentIndex).append("/").append(config.getSize(true))
                        .append(", list: ").append(config.describe(true))
                        .append("]");

                AdPrefs.debug(sb.toString());
            }
            catch (Throwable ignored) {
            }
        }
    }

    public final class AdEventReporter {
        public final void reportFailure(AdNetwork adNetwork, String errorMessage) {
            if (AppSettings.debugLogging) {
                AdPrefs.error(adNetwork.name() + ", RewardedVideo failed: " + errorMessage);
            }

            // Failures while offline are not recorded for the reload throttle.
            if (NetworkUtils.isConnected(getContext(null))) {
                loadThrottle.recordFailure(adNetwork, getUnitId(adNetwork));
            }

            int size = config.getSize(true);
            // For example, with 3 networks the first failure makes retryCount 1 and the second
            // makes it 2, and each posts another attempt. The third makes it 3, ends the rotation,
            // resets the counters and notifies the listener. A single-network list never retries.
            if (size > 1 && ++retryCount < size) {
                // The retry is posted rather than called directly, so the next attempt runs after
                // the current callback has returned.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tryLoadAd(AdmRewardedVideoManager.this);
                    }
                });
            }
            else {
                currentIndex = 0;
                retryCount = 0;
                resetState();

                if (listener != null) {
                    mainHandler.post(new FailureTask(AdmRewardedVideoManager.this, adNetwork, errorMessage));
                }
            }
        }

        /**
         * Called after a load succeeds, after an ad is shown or dismissed, and when a rotation
         * ends in failure.
         */
        public final void resetState() {
            retryCount = 0;
            loading.set(false);
        }
    }
}
