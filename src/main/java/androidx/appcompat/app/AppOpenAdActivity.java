/*
 * Base activity that shows an app-open ad when the user comes back to it after enough time in the
 * background. onPause records when the activity left the foreground, and onResume calls
 * loadOrShowAppOpenAds. That method either shows a ready ad from the shared AppOpenAdManager or
 * the Pangle fallback through AppOpenShowRunnable, or starts a load through AppOpenLoadRunnable. A
 * process-wide comeback flag makes the next resume skip the ad once. It is set by every finish
 * override, activity and permission results, and skipAppOpenAdComeback. The per-instance
 * mStartedActivity flag, set by the start overrides, suppresses the ad when this activity itself
 * launched another.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdNetwork;
import unnamed.AppOpenAdManager;
import unnamed.AppOpenLoadRunnable;
import unnamed.AppOpenShowRunnable;
import unnamed.AppSettings;
import unnamed.InterstitialLoadListener;
import unnamed.InterstitialShowListener;
import unnamed.NetworkPolicy;
import unnamed.PangleOpenAd;
import unnamed.ResultCallbackAdapter;
import unnamed.SystemServiceNames;

public abstract class AppOpenAdActivity extends CleverAdActivity {
    @Nullable
    private static final PangleOpenAd mPangleOpenAd = PangleOpenAd.newInstance();
    private static final AppOpenAdManager mOpenAdManager;
    /**
     * Static, so the skip-once flag is shared by all instances: finishing one activity skips the
     * ad on the next resume of whichever activity comes back.
     */
    private static final AtomicBoolean mAtomicBack;
    private boolean mActivityPaused;
    private boolean mIsShowing;
    /**
     * Wall-clock milliseconds of the last counted pause. Zero means no pause is recorded, which
     * blocks showing.
     */
    private long mPauseTime;
    private boolean mStartedActivity;
    /**
     * When the manager fails to load, a Pangle open ad is loaded instead, so the next resume has a
     * fallback ad ready.
     */
    private final InterstitialLoadListener adLoadListener = new InterstitialLoadListener() {
        @Override
        public final void onIAdLoadFailed(@NonNull AdNetwork adNetwork, @NonNull String message) {
            if (AppOpenAdActivity.mPangleOpenAd != null) {
                AppOpenAdActivity.mPangleOpenAd.loadAd(AppOpenAdActivity.this, null);
            }
        }
    };
    private final InterstitialShowListener adListener = new InterstitialShowListener() {
        @Override
        public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
            // Cleared only here and on a load attempt, so a shown ad blocks further shows until it
            // closes.
            AppOpenAdActivity.this.mIsShowing = false;
        }

        @Override
        public final void onIAdDisplayError(@NonNull AdNetwork adNetwork, @NonNull String message) {
            AppOpenAdActivity.this.onAppOpenAdFailedToShow(adNetwork, message);
        }

        @Override
        public final void onIAdDisplayed(@NonNull AdNetwork adNetwork) {
            AppOpenAdActivity.this.onAppOpenAdShowed(adNetwork);
        }
    };
    private boolean showOpenAdAfterResumed;

    static {
        // Creates the shared manager if no other code has yet, so all instances of every subclass
        // use the same AppOpenAdManager.
        if (AppOpenAdManager.instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
            }
        }
        mOpenAdManager = AppOpenAdManager.instance;
        mAtomicBack = new AtomicBoolean();
    }

    private boolean isAppOpenAdComeback() {
        return mAtomicBack.get();
    }

    private void showOpenAd(boolean useOpenAdManager) {
        try {
            if (useOpenAdManager) {
                mOpenAdManager.show(this, this.adListener);
            } else {
                mPangleOpenAd.show(this, this.adListener);
            }
        } catch (Throwable ignored) {
        }
    }

    private void loadOpenAd() {
        mOpenAdManager.loadAd(this, this.adLoadListener);
    }

    /**
     * Marks the comeback first, so returning from the launched activity does not show an ad, then
     * passes the result on if a callback was given.
     */
    private void handleActivityResult(AppResultCallback resultCallback, Object result) {
        skipAppOpenAdComeback();
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    private void loadOrShowAppOpenAds() {
        if (isShowOpenAdIfResume()) {
            // The comeback flag is consumed here, so each set skips exactly one resume.
            if (isAppOpenAdComeback()) {
                setAppOpenAdComeback(false);
            } else {
                boolean isAdAvailable = mOpenAdManager.isAdAvailable();
                boolean isPangleLoaded = mPangleOpenAd != null && mPangleOpenAd.isLoaded();
                // Neither source has an ad ready, so a load is started instead of a show.
                if (!isAdAvailable && !isPangleLoaded) {
                    this.mIsShowing = false;
                    // Loading only happens when the configured app-open unit id is enabled by
                    // NetworkPolicy.
                    if (NetworkPolicy.isUnitIdEnabled(AppSettings.admobAppOpenId)) {
                        AppOpenLoadRunnable loadRunnable = new AppOpenLoadRunnable(this, 0);
                        String[] serviceNames = SystemServiceNames.NAMES;
                        // Runs inline on the main thread; from any other thread the runnable goes
                        // through postSync.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            loadRunnable.run();
                        } else {
                            postSync(loadRunnable);
                        }
                    }
                } else {
                    long minPauseMillis = AppSettings.admobOpenAdTimeout;
                    long pauseTime = this.mPauseTime;
                    // Only show when the app stayed in the background long enough
                    boolean pausedLongEnough = pauseTime > 0 && System.currentTimeMillis() - pauseTime >= minPauseMillis;
                    if (pausedLongEnough && !this.mIsShowing && this.mActivityPaused && !this.mStartedActivity) {
                        // Set before the runnable runs so a second resume cannot start another
                        // show while this one is pending.
                        this.mIsShowing = true;
                        // Passes whether the manager had an ad, so the show step can choose
                        // between the manager and Pangle.
                        AppOpenShowRunnable showRunnable = new AppOpenShowRunnable(0, this, isAdAvailable);
                        String[] serviceNames = SystemServiceNames.NAMES;
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            showRunnable.run();
                        } else {
                            postSync(showRunnable);
                        }
                    }
                }
            }
        }
        // Reset on every resume, whatever branch ran, so each pause/resume cycle is judged on its
        // own. A resume without a recorded pause never shows.
        this.mActivityPaused = false;
        this.mStartedActivity = false;
        this.mPauseTime = 0L;
    }

    private void setAppOpenAdComeback(boolean comeback) {
        mAtomicBack.set(comeback);
    }

    /**
     * Finishing this activity uncovers another one; setting the flag keeps that return from
     * counting as a comeback to the app.
     */
    @Override
    public void finish() {
        setAppOpenAdComeback(true);
        super.finish();
    }

    @Override
    public void finishActivity(int requestCode) {
        setAppOpenAdComeback(true);
        super.finishActivity(requestCode);
    }

    @Override
    @Deprecated
    public void finishActivityFromChild(@NonNull Activity child, int requestCode) {
        setAppOpenAdComeback(true);
        super.finishActivityFromChild(child, requestCode);
    }

    @Override
    public void finishAffinity() {
        setAppOpenAdComeback(true);
        super.finishAffinity();
    }

    @Override
    public void finishAfterTransition() {
        setAppOpenAdComeback(true);
        super.finishAfterTransition();
    }

    @Override
    public void finishAndRemoveTask() {
        setAppOpenAdComeback(true);
        super.finishAndRemoveTask();
    }

    @Override
    @Deprecated
    public void finishFromChild(Activity child) {
        setAppOpenAdComeback(true);
        super.finishFromChild(child);
    }

    /**
     * One-shot override: the next setStartedActivity call records false, so the ad may still show
     * when the user returns from the launched activity.
     */
    public void forceShowOpenAdAfterResume() {
        this.showOpenAdAfterResumed = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning with a result is an in-app transition, so the next resume skips the ad.
        setAppOpenAdComeback(true);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Logs the failure to Firebase with the subclass's simple and full class name. Logging errors
     * are swallowed so a show failure never crashes the activity.
     */
    public void onAppOpenAdFailedToShow(@NonNull AdNetwork adNetwork, @NonNull String message) {
        if (enableFirebaseTracking()) {
            Class<?> cls = getClass();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", cls.getSimpleName());
                bundle.putString("screen_class", cls.getName());
                bundle.putString("message_error", message);
                FirebaseAnalytics.getInstance(this).logEvent("app_open_ad_failed_to_show", bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    public void onAppOpenAdShowed(@NonNull AdNetwork adNetwork) {
        if (enableFirebaseTracking()) {
            Class<?> cls = getClass();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", cls.getSimpleName());
                bundle.putString("screen_class", cls.getName());
                FirebaseAnalytics.getInstance(this).logEvent("app_open_ad_showed", bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mStartedActivity = false;
        this.mActivityPaused = false;
        this.mIsShowing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marked paused even when the pause time is not recorded, because loadOrShowAppOpenAds
        // requires both.
        this.mActivityPaused = true;
        // A pause caused by starting another activity leaves mPauseTime at 0, which keeps the ad
        // from showing on return.
        if (this.mStartedActivity) {
            return;
        }
        this.mPauseTime = System.currentTimeMillis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        setAppOpenAdComeback(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOrShowAppOpenAds();
    }

    @NonNull
    public <I, O> ActivityResultLauncher<I> registerForAppActivityResult(@NonNull ActivityResultContract<I, O> contract, @Nullable AppResultCallback<O> callback) {
        return registerForActivityResult(contract, getActivityResultRegistry(), new ResultCallbackAdapter(this, callback));
    }

    public void setStartedActivity(boolean startedActivity) {
        // The force flag wins over the argument and is cleared on every call, so it affects only
        // one start.
        if (this.showOpenAdAfterResumed) {
            this.mStartedActivity = false;
        } else {
            this.mStartedActivity = startedActivity;
        }
        this.showOpenAdAfterResumed = false;
    }

    public void skipAppOpenAdComeback() {
        setAppOpenAdComeback(true);
    }

    @Override
    public void startActivities(Intent[] intents) {
        // Each start override records the launch before delegating, so the pause that follows is
        // not counted.
        setStartedActivity(true);
        super.startActivities(intents);
    }

    @Override
    public void startActivity(Intent intent) {
        setStartedActivity(true);
        super.startActivity(intent);
    }

    @Override
    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        setStartedActivity(true);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    @Deprecated
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromChild(child, intent, requestCode, options);
    }

    @Override
    public void startActivityFromFragment(@NonNull Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override
    public boolean startActivityIfNeeded(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    @Override
    public boolean startNextMatchingActivity(@NonNull Intent intent, @Nullable Bundle options) {
        setStartedActivity(true);
        return super.startNextMatchingActivity(intent, options);
    }

    @Override
    public void startActivities(Intent[] intents, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivities(intents, options);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivity(intent, options);
    }

    @Override
    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startActivityFromFragment(@NonNull android.app.Fragment fragment, Intent intent, int requestCode, @Nullable Bundle options) {
        setStartedActivity(true);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    /**
     * Static entry points that forward to the private methods above for code outside this class.
     */
    public static void deliverActivityResult(AppOpenAdActivity activity, AppResultCallback resultCallback, Object result) {
        activity.handleActivityResult(resultCallback, result);
    }

    public static void runLoadOpenAd(AppOpenAdActivity activity) {
        activity.loadOpenAd();
    }

    public static void runShowOpenAd(AppOpenAdActivity activity, boolean useOpenAdManager) {
        activity.showOpenAd(useOpenAdManager);
    }

    /**
     * Always true here. Subclasses can override it to turn off both loading and showing on resume.
     */
    public boolean isShowOpenAdIfResume() {
        return true;
    }

    /** Receives the result of an activity started through registerForAppActivityResult. */
    public interface AppResultCallback<O> {
        void onResult(O result);
    }
}
