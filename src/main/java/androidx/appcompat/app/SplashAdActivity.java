/*
 * Splash activity that adds a startup check and a consent-driven SDK start to CleverAdActivity.
 * initAdDefault looks up a given package and marks it installed only if one of its signing
 * certificates hashes to a fixed value. It stores the result on ExternalAppChecker, logs analytics
 * events when the package is installed, and then calls initAdConfig. initAdInstance sets up the
 * network policy and asks for a consent update. When consent finishes, a SplashTask with code 2 is
 * posted, and initMobileAds starts the ad SDKs at most once per instance.
 */
package androidx.appcompat.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdNetwork;
import unnamed.ExternalAppChecker;
import unnamed.NetworkPolicy;
import unnamed.SplashTask;
import unnamed.StringUtils;

public class SplashAdActivity extends CleverAdActivity {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static block, so the value is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public SplashAdActivity() {
    }

    @Override
    public final boolean getReloadConsentForm() {
        // The consent form is never reloaded on this screen.
        return false;
    }

    @Nullable
    @Override
    public final List<AdNetwork> getDefaultPriorityNative() {
        return super.getDefaultPriorityNative();
    }

    @Override
    public final List<AdNetwork> getDefaultPriorityInterstitial() {
        // Interstitials use the same network priority list as native ads.
        return getDefaultPriorityNative();
    }

    @Override
    public final void applyDefaultAdDebugMode() {
        super.applyDefaultAdDebugMode();
    }

    @Override
    public final void initAdDefault() {
        super.initAdDefault();
        ExternalAppChecker checker = ExternalAppChecker.instance;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.app.gad", 0);
            boolean installed;
            // A missing package makes getPackageInfo throw, and the outer catch records the
            // package as not installed.
            if (packageInfo != null) {
                // a failed signature lookup counts as not installed
                boolean signatureMatches;
                try {
                    signatureMatches = false;
                    // Each signature is hashed with SHA and Base64-encoded without line breaks;
                    // the first match with the fixed value counts as installed.
                    Signature[] signatures = packageManager.getPackageInfo("com.android.app.gad", PackageManager.GET_SIGNATURES).signatures;
                    for (Signature signature : signatures) {
                        MessageDigest digest = MessageDigest.getInstance("SHA");
                        digest.update(signature.toByteArray());
                        if (StringUtils.areEqual("hqKeJ0OebqNSTbJ7pq/PMmFAu4s=", Base64.encodeToString(digest.digest(), Base64.NO_WRAP))) {
                            signatureMatches = true;
                            break;
                        }
                    }
                } catch (Throwable t) {
                    signatureMatches = false;
                }
                installed = signatureMatches;
            } else {
                installed = false;
            }
            checker.installed = installed;
        } catch (Throwable t) {
            checker.installed = false;
        }
        // Events are logged only when the package is installed; the skip event is added when
        // ExternalAppChecker says to skip ads.
        if (checker.installed) {
            Bundle params = new Bundle();
            params.putString("model", Build.MODEL);
            logEvent("app_gad_installed", params);
            if (ExternalAppChecker.instance.shouldSkipAd()) {
                Bundle skipParams = new Bundle();
                skipParams.putString("model", Build.MODEL);
                logEvent("app_gad_skip_ad", skipParams);
            }
        }
        // The ad config is set up after the check, whatever its result.
        initAdConfig();
    }

    @Override
    public void initAdInstance() {
        NetworkPolicy.setup(this);
        requestConsentInfoUpdate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    @Override
    public final void initMobileAds(boolean consentNativeAd) {
        // Without consent, and while consent can still be asked for, the SDKs are not started.
        if (!consentNativeAd && canRequestConsent()) {
            return;
        }
        // getAndSet makes the SDK start happen once per activity instance, even if this is called
        // repeatedly.
        if (!mobileAdsInitialized.getAndSet(true)) {
            AdApplication.initAdSdks(this);
        }
    }

    @Override
    public void onRequestEUConsentFinished() {
        postSync(new SplashTask(this, 2));
    }

}
