package unnamed;

import android.animation.ValueAnimator;

import androidx.appcompat.app.SplashOpenAdActivity;

/**
 * Follows the splash's progress animation (its value is the elapsed milliseconds) and ends it as
 * soon as the splash ads have settled, or when AD_TIMEOUT (10 s when unset) has passed, so the
 * splash moves on.
 */
public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    private static final long DEFAULT_TIMEOUT_MILLIS = 10_000L;

    private final SplashOpenAdActivity activity;
    private boolean ending;

    public SplashProgressListener(SplashOpenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        long elapsed = ((Number) animator.getAnimatedValue()).longValue();
        // A non-positive adTimeout falls back to 10 s. Example: adTimeout 0 and elapsed 10_000 end
        // the splash.
        long timeout = AppSettings.adTimeout > 0 ? AppSettings.adTimeout : DEFAULT_TIMEOUT_MILLIS;
        // lastTimeMillis is set once consent has finished and the ads started loading.
        boolean adsSettled = activity.lastTimeMillis > 0
                && (activity.canShowOpenAd() || activity.isInterstitialAdLoaded()
                || (activity.openAdFailed && activity.interstitialFailed));
        // ending lets the end request go out once; updates that arrive before the animator stops
        // change nothing.
        if (!ending && (adsSettled || elapsed >= timeout)) {
            ending = true;
            // end is handed to postSync rather than called inside the animator's own update
            // callback.
            activity.postSync(animator::end);
        }
    }
}
