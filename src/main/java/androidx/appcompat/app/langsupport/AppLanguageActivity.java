/*
 * Shows a scrollable list of languages next to a native ad and saves the chosen language when Done
 * is tapped. The Done button stays hidden behind a progress bar until the ad loads or fails,
 * unless ads are off. On Done, the selected code is saved first. Then either onRestartApp runs
 * (change-language mode), or an interstitial is shown and onStartActivity runs when it closes.
 * attachBaseContext applies the saved locale before the layout is inflated. onStartActivity and
 * onRestartApp are empty hooks for subclasses to fill.
 */
package androidx.appcompat.app.langsupport;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.recycler.CenterLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActivityUtil;
import unnamed.AdNetwork;
import unnamed.AppSettings;
import unnamed.NativeAdCallback;
import unnamed.NativeAdOptions;
import unnamed.NativeAdSize;
import unnamed.StringChecks;

public class AppLanguageActivity extends AppOpenAdActivity {

    private static final String NATIVE_AD_CTA = "NATIVE_LANG_AD_CTA";
    public static final String EXTRA_AD_SHOWED = "EXTRA_AD_SHOWED";

    /**
     * Launches the given activity class with EXTRA_AD_SHOWED. onCreate reads that flag to choose
     * between showInterstitialAd and showForceInterstitialAd when Done is tapped.
     */
    public static void startActivityLanguage(Context context, Class<?> activityLang,
            boolean isAdShowed) {
        Intent i = new Intent(context, activityLang).putExtra(EXTRA_AD_SHOWED, isAdShowed);
        context.startActivity(i);
    }

    /**
     * Intent.putExtra returns the same Intent, so the caller's own intent also carries the extra
     * afterwards.
     */
    public static void startActivityLanguage(Context context, Intent intent,
            boolean isAdShowed) {
        Intent i = intent.putExtra(EXTRA_AD_SHOWED, isAdShowed);
        context.startActivity(i);
    }

    public static final String EXTRA_CHANGE_LANGUAGE = "extra_change_language";
    private boolean mIsAdShowed = false;
    private boolean mIsChangeLanguage = false;
    private boolean mIsCurrentAdShowed = false, mIsNoAds = false;
    private AppLanguageAdapter adapter;
    private View btnDone, progressBar;
    private RecyclerView recyclerView;

    /**
     * Timeout in milliseconds (30000) passed to allowShowAdBackPress when Done is tapped in
     * ad-showed mode.
     */
    public int getActivityTimeout() {
        return 30 * 1000;
    }

    @Override
    public boolean allowShowAdBackPress(int timeOut) {
        // A positive A/B value under "timeout_" plus the class name replaces timeOut. For example,
        // 20 s after start with no override and a 30000 ms timeout this gives false; with a 15000
        // ms override it gives true.
        long newTimeout = getAbTesting(
                "timeout_" + getClassSimpleName(), 0L);
        if (newTimeout > 0) {
            return (System.currentTimeMillis() - startTime) >= newTimeout;
        }
        return (System.currentTimeMillis() - startTime) >= timeOut;
    }

    /**
     * Both the error and load callbacks reveal Done, so whatever the ad outcome, the user is not
     * left with only the progress bar.
     */
    private final NativeAdCallback nativeAdListener = new NativeAdCallback() {
        @Override
        public void onNAdError(@NonNull final AdNetwork network, @Nullable final ViewGroup adGroup, @Nullable final String err) {
            showButtonDone();
        }

        @Override
        public void onNAdLoaded(@NonNull AdNetwork network, @NonNull final ViewGroup adGroup, @NonNull Object convertView) {
            showButtonDone();
        }
    };

    /**
     * Set at construction, before onCreate, and used as the start point for the back-press
     * timeout.
     */
    private final long startTime = System.currentTimeMillis();
    private final View.OnClickListener doneClickListener = v -> onDoneClick(v);

    private void onDoneClick(View v) {
        // The language is saved before any branch runs, so it is persisted whether the app
        // restarts or moves on after the ad.
        AppLanguageUtil.setLanguage(this, adapter.getLanguage());
        final AdActivity.StartTimeAdDisplayListener mCallback = new AdActivity.StartTimeAdDisplayListener() {
            @Override
            public void onIAdClosed(@NonNull AdNetwork network) {
                onStartActivity();
            }

            @Override
            public void onIAdDisplayed(@NonNull AdNetwork network) {
                // Recorded so that isAdShowed can report whether this screen's interstitial
                // actually appeared.
                mIsCurrentAdShowed = true;
            }
        };
        // Change-language mode skips the interstitial and the callback entirely.
        if (mIsChangeLanguage) {
            onRestartApp();
        } else if (mIsAdShowed) {
            // The back-press permission is computed at click time, from the time elapsed since
            // construction.
            showInterstitialAd(mCallback, allowShowAdBackPress(getActivityTimeout()));
        } else {
            showForceInterstitialAd(mCallback);
        }
    }

    public boolean isAdShowed() {
        return mIsCurrentAdShowed;
    }

    private static final String EVENT_NATIVE_ADS_LANGUAGE = "native_ads_language";
    private static final String AD_MEDIUM = "medium";
    private static final String AD_LARGE = "large";
    private static final String NATIVE_LANG_AD_SIZE = "NATIVE_LANG_AD_SIZE";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap_activity_lang_support);
        Intent intent = getIntent();
        // A missing intent or extra counts as false for both flags.
        mIsAdShowed = intent != null && intent.getBooleanExtra(EXTRA_AD_SHOWED, false);
        mIsChangeLanguage = intent != null && intent.getBooleanExtra(EXTRA_CHANGE_LANGUAGE, false);
        btnDone = findViewById(R.id.ivDone);
        btnDone.setOnClickListener(doneClickListener);
        progressBar = findViewById(R.id.langProgressBar);
        // With no ads, Done is shown at once and showButtonDone becomes a no-op, because no ad
        // callback would reveal it.
        mIsNoAds = isRemoveShimmer() || isPremiumEnable();
        if (mIsNoAds) {
            setVisibility(btnDone, View.VISIBLE);
            setVisibility(progressBar, View.GONE);
        } else {
            setVisibility(btnDone, View.GONE);
            setVisibility(progressBar, View.VISIBLE);
        }

        FrameLayout fAdGroup = findViewById(R.id.adGroup);
        // Any A/B value other than "medium" falls through to the large layout.
        String adSize = getAbTesting(NATIVE_LANG_AD_SIZE, AD_MEDIUM);
        if (StringChecks.areEqual(adSize, AD_MEDIUM)) {
            View adView = View.inflate(this, R.layout.ap_layout_native_language_medium, fAdGroup);
            FrameAdLayout adLangContainer = adView.findViewById(R.id.adLangContainer);
            NativeAdOptions adConfig = new NativeAdOptions();
            adConfig.unifiedLayoutId = R.layout.ap_ad_language_unified_medium;
            adConfig.pangleLayoutId = R.layout.ap_ad_language_pangle_native_medium;
            adConfig.madLayoutId = R.layout.ap_ad_language_mad_native_medium;
            // Only the medium layout sets the medium size.
            adConfig.size = NativeAdSize.NATIVE_MEDIUM;
            adConfig.adType = AppSettings.LANGUAGE_AD_TYPE;
            adConfig.useCustomLayout = true;
            displayCustomNativeAdToView(adLangContainer, adConfig, nativeAdListener);
        } else {
            View adView = View.inflate(this, R.layout.ap_layout_native_language_large, fAdGroup);
            FrameAdLayout adLangContainer = adView.findViewById(R.id.adLangContainer);
            NativeAdOptions adConfig = new NativeAdOptions();
            adConfig.unifiedLayoutId = R.layout.ap_ad_language_unified_large;
            adConfig.pangleLayoutId = R.layout.ap_ad_language_pangle_native_large;
            adConfig.madLayoutId = R.layout.ap_ad_language_mad_native_large;
            adConfig.adType = AppSettings.LANGUAGE_AD_TYPE;
            adConfig.useCustomLayout = true;
            displayCustomNativeAdToView(adLangContainer, adConfig, nativeAdListener);
        }
        logEvent(EVENT_NATIVE_ADS_LANGUAGE);
        adapter = new AppLanguageAdapter(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new CenterLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // initData needs the adapter and the RecyclerView set just above.
        initData();
    }

    @Override
    public void onBackPressed() {
        // In change-language mode Back finishes the screen. Otherwise it continues as after an ad
        // closes, without saving the highlighted language.
        if (mIsChangeLanguage) {
            finishActivityOnBackPress();
        } else {
            onStartActivity();
        }
    }

    public void onStartActivity() {

    }

    /**
     * Does nothing when ads are off or the activity is no longer alive. Any error from updating
     * the views is swallowed.
     */
    private void showButtonDone() {
        if (mIsNoAds) {
            return;
        }
        if (ActivityUtil.isAlive(this)) {
            try {
                setVisibility(btnDone, View.VISIBLE);
                setVisibility(progressBar, View.GONE);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * When true, initData puts an "auto" entry first, which moves every language one position
     * down.
     */
    public boolean isAutoItemSupport() {
        return false;
    }

    /**
     * Pairs the two resource arrays by index, up to the shorter one: 5 codes and 4 names give 4
     * rows. The first row whose code matches the saved one is selected; with the auto entry, a
     * match at i=2 selects position 3. If nothing matches, the fresh adapter's index stays 0. So a
     * saved "auto" without the auto entry highlights the first language.
     */
    private void initData() {
        Resources re = getResources();
        String[] displays = re.getStringArray(R.array.language_display);
        String[] codes = re.getStringArray(R.array.language_code);
        int length = Math.min(codes.length, displays.length);
        if (length > 0) {
            String currentCode = AppLanguageUtil.getLanguage(this);
            adapter.clear();
            int selectedIndex = 0;
            boolean autoItemSupport = isAutoItemSupport();
            if (autoItemSupport) {
                adapter.add(
                        new AppLanguageModel(R.drawable.ic_flag_auto, getString(R.string.ap_label_language_auto),
                                "auto"));
                selectedIndex = 1;
            }
            boolean isSelected = false;
            for (int i = 0; i < length; i++) {
                String code = codes[i];
                adapter.add(
                        new AppLanguageModel(AppLanguageFlagUtil.getDrawableRes(code), displays[i], code));
                if (!isSelected && StringChecks.areEqual(currentCode, code)) {
                    isSelected = true;
                    adapter.setLanguage(i + selectedIndex);
                }
            }
            adapter.notifyDataSetChanged();
            // Scrolls to the selected row, or to row 0 when nothing matched.
            recyclerView.smoothScrollToPosition(adapter.getSelectedIndex());
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate. The saved code is applied only after a language has been chosen;
        // otherwise the device locale stays.
        if (AppLanguageUtil.isLanguage(newBase)) {
            String code = AppLanguageUtil.getLanguage(newBase);
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(newBase, code));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Sets EXTRA_CHANGE_LANGUAGE, so Done calls onRestartApp and Back finishes the screen instead
     * of moving on.
     */
    public static void changeAppLanguage(Context context, Class<?> activityLang) {
        context.startActivity(new Intent(context, activityLang)
                .putExtra(EXTRA_CHANGE_LANGUAGE, true));
    }

    public void onRestartApp() {

    }
}
