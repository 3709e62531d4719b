/*
 * Shows an exit prompt holding a native ad, either as a centered WeakAlertDialog or as a
 * BottomSheetDialog, picked by the caller or by A/B-testing keys. Both paths inflate a layout and
 * hide the media shimmer for medium ads. They wire the exit and dismiss buttons to an
 * ExitClickListener and call loadAndShowAd before showing the dialog. loadAndShowAd requests a
 * fresh native ad on its first call. Later calls reuse cached native ads, or fall back to an
 * in-house ad from cache. Any button click dismisses the dialog; only the exit button also resets
 * analytics and finishes the activity.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;
import androidx.appcompat.app.langsupport.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ActivityUtil;
import unnamed.AdNetwork;
import unnamed.AdRequestConfig;
import unnamed.AppSettings;
import unnamed.ExitClickListener;
import unnamed.NetRequest;
import unnamed.NativeAdCallback;
import unnamed.NativeAdOptions;
import unnamed.NativeAdParams;
import unnamed.NativeAdRequest;
import unnamed.NativeAdSize;
import unnamed.StringChecks;

public class ExitAdActivity extends NativeAdRecyclerActivity {
    private static final String BOTTOM = "bottom";
    private static final String CENTER = "center";
    private static final String EVENT_NATIVE_ADS_EXIT_APP = "native_ads_exit_app";
    private static final String NATIVE_EXIT_AD_SIZE = "NATIVE_EXIT_AD_SIZE";
    private static final String NATIVE_EXIT_AD_TYPE_DIALOG = "NATIVE_EXIT_AD_TYPE_DIALOG";
    private static final String NATIVE_EXIT_POSITION = "NATIVE_EXIT_POSITION";
    private static final String SIZE_LARGE = "large";
    private static final String SIZE_MEDIUM = "medium";
    private boolean isAdLoading = false;
    private boolean isHideNavigationBar = false;

    /**
     * Fits the sheet to its content and sets the collapsed height to the sheet's full measured
     * height, so it opens fully expanded. Failures are ignored.
     */
    private static void setPeekHeightToContent(BottomSheetBehavior bottomSheetBehavior, FrameLayout frameLayout) {
        try {
            bottomSheetBehavior.setFitToContents(true);
            bottomSheetBehavior.setPeekHeight(frameLayout.getHeight());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Any button dismisses the sheet. Only the exit button resets analytics with true and finishes
     * the activity.
     */
    private void handleBottomSheetClick(BottomSheetDialog bottomSheetDialog, View view) {
        WeakAlertDialog.dismiss(bottomSheetDialog);
        if (view.getId() == R.id.ap_ad_exit) {
            resetAnalyticsData(true);
            finish();
        }
    }

    private void handleDialogClick(WeakAlertDialog weakAlertDialog, View view) {
        WeakAlertDialog.dismiss(weakAlertDialog);
        if (view.getId() == R.id.ap_ad_exit) {
            resetAnalyticsData(true);
            finish();
        }
    }

    private void loadAndShowAd(@NonNull FrameAdLayout frameAdLayout, boolean medium, NativeAdCallback nativeAdLoadCallback) {
        boolean populated;
        boolean hasNativeAds = true;
        // Premium users get no ad: the shimmer is hidden and nothing is requested or rendered.
        if (isPremiumEnable()) {
            frameAdLayout.hideShimmer();
            return;
        }
        // Each ad network renderer gets its own medium or large layout, all chosen by the same
        // flag.
        NativeAdParams nativeAdParams = new NativeAdParams();
        nativeAdParams.madNativeAdId = medium ? R.layout.ap_exit_ad_mad_native_medium : R.layout.ap_exit_ad_mad_native_large;
        nativeAdParams.unifiedAdId = medium ? R.layout.ap_exit_ad_unified_medium : R.layout.ap_exit_ad_unified_large;
        nativeAdParams.pangleNativeAdId = medium ? R.layout.ap_exit_ad_pangle_native_medium : R.layout.ap_exit_ad_pangle_native_large;
        nativeAdParams.enabled = true;
        nativeAdParams.medium = medium;
        // Only the first call requests. isAdLoading stays true after a success and is cleared only
        // on error. Later dialogs therefore take the cached path below, while a failed request is
        // retried next time.
        if (!this.isAdLoading) {
            this.isAdLoading = true;
            AdRequestConfig nativeAdOptions = new NativeAdOptions();
            nativeAdOptions.placement = AppSettings.nativeAdPlacement;
            nativeAdOptions.resetTimeout = true;
            displayCustomNativeAdToView(frameAdLayout.getMonetizeView(), nativeAdOptions, new NativeAdCallback() {
                @Override
                public final void onNAdError(@NonNull AdNetwork adNetwork, @Nullable ViewGroup viewGroup, @Nullable String message) {
                    ExitAdActivity.this.isAdLoading = false;
                    if (nativeAdLoadCallback != null) {
                        nativeAdLoadCallback.getClass();
                    }
                }

                @Override
                public final void onNAdLoaded(@NonNull AdNetwork adNetwork, @NonNull ViewGroup viewGroup, @NonNull Object ad) {
                    // The ad can arrive after the activity is gone, so views are touched only
                    // while the activity is alive.
                    if (ActivityUtil.isAlive(ExitAdActivity.this)) {
                        // The ad is stored before rendering so the later cached path can render it
                        // again, and the caller's callback runs last.
                        ExitAdActivity.this.putAdItem(ad);
                        ExitAdActivity.this.populateNativeAdsManager(viewGroup, NativeAdSize.NATIVE_LARGE, nativeAdParams);
                        if (nativeAdLoadCallback != null) {
                            nativeAdLoadCallback.onNAdLoaded(adNetwork, viewGroup, ad);
                        }
                    }
                }
            });
            return;
        }
        // A size of zero or less means no cached native ad, so rendering is skipped and the
        // in-house fallback is used.
        if (getNativeAdSize() <= 0) {
            hasNativeAds = false;
        }
        if (hasNativeAds) {
            populated = populateNativeAdsManager(frameAdLayout.getMonetizeView(), NativeAdSize.NATIVE_LARGE, nativeAdParams);
        } else {
            populated = false;
        }
        if (!populated) {
            loadInHouseAdFromCache(frameAdLayout, nativeAdParams);
        }
    }

    /**
     * Hides the shimmer or starts its default timeout, depending on isRemoveShimmer. It then
     * requests a large in-house native ad into the template view, carrying the given config.
     */
    private void loadInHouseAdFromCache(@NonNull FrameAdLayout frameAdLayout, AdRequestConfig adRequestConfig) {
        if (isRemoveShimmer()) {
            frameAdLayout.hideShimmer();
        } else {
            frameAdLayout.setDefaultShimmerTimeout();
        }
        NetRequest.HouseFormat kind = NetRequest.HouseFormat.NATIVE_LARGE;
        ViewGroup templateView = frameAdLayout.getTemplateView();
        NativeAdRequest.Builder builder = new NativeAdRequest.Builder();
        builder.adRequestConfig = adRequestConfig;
        loadInHouseAdFromCache(kind, templateView, new NativeAdRequest(builder));
    }

    /**
     * Posting defers reading the sheet's height until the view has been laid out; read immediately
     * it could still be 0. Non-bottom-sheet dialogs are ignored.
     */
    private void setAutoPeekHeight(DialogInterface dialogInterface) {
        if (dialogInterface instanceof BottomSheetDialog) {
            try {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                FrameLayout frameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    frameLayout.post(new PeekHeightRunnable(1, behavior, frameLayout));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    private void showNativeAdBottomSheetDialog() {
        // Large and center are passed as the defaults for the size and position keys.
        String adSize = getAbTesting(NATIVE_EXIT_AD_SIZE, SIZE_LARGE);
        String position = getAbTesting(NATIVE_EXIT_POSITION, CENTER);
        boolean medium = StringChecks.matches(adSize, SIZE_MEDIUM);
        boolean bottom = StringChecks.matches(position, BOTTOM);
        View view = View.inflate(this, bottom ? R.layout.ap_exit_ad_bottom_sheet_dialog2 : R.layout.ap_exit_ad_bottom_sheet_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppAdBottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        // The peek height is set once the sheet is shown and its content has a real height.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                ExitAdActivity.this.setAutoPeekHeight(dialogInterface);
            }
        });
        ExitClickListener exitClickListener = new ExitClickListener(this, bottomSheetDialog, 0);
        // Medium or bottom-positioned ads hide the media placeholder.
        setVisibility(view.findViewById(R.id.shimmer_media_view), (medium || bottom) ? View.GONE : View.VISIBLE);
        ViewUtil.setOnClickListener(view.findViewById(R.id.ap_ad_exit), exitClickListener);
        ViewUtil.setOnClickListener(view.findViewById(R.id.ap_ad_dismiss), exitClickListener);
        // Bottom-positioned sheets always use the medium layouts, even when the size key says
        // large.
        loadAndShowAd(view.findViewById(R.id.ap_ad_layout), medium || bottom, new NativeAdCallback() {
            @Override
            public final void onNAdLoaded(@NonNull AdNetwork adNetwork, @NonNull ViewGroup viewGroup, @NonNull Object ad) {
                // Ad content changes the sheet's height, so a bottom sheet is measured again once
                // the ad is loaded.
                if (bottom) {
                    ExitAdActivity.this.setAutoPeekHeight(bottomSheetDialog);
                }
            }
        });
        bottomSheetDialog.show();
    }

    private void showNativeAdDialog() {
        String adSize = getAbTesting(NATIVE_EXIT_AD_SIZE, SIZE_LARGE);
        boolean medium = StringChecks.matches(adSize, SIZE_MEDIUM);
        View view = View.inflate(this, R.layout.ap_exit_ad_dialog, null);
        final WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, R.style.AppAdDialog).setView(view).create();
        // Set via setHideNavigationBar before this dialog is built. Errors are ignored and the
        // dialog still shows.
        if (this.isHideNavigationBar) {
            try {
                Window window = dialog.getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                if (decorView != null) {
                    // Keeps the navigation bar hidden while the dialog is shown.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            } catch (Throwable ignored) {
            }
        }
        ExitClickListener exitClickListener = new ExitClickListener(this, dialog, 1);
        setVisibility(view.findViewById(R.id.shimmer_media_view), medium ? View.GONE : View.VISIBLE);
        ViewUtil.setOnClickListener(view.findViewById(R.id.ap_ad_exit), exitClickListener);
        ViewUtil.setOnClickListener(view.findViewById(R.id.ap_ad_dismiss), exitClickListener);
        loadAndShowAd(view.findViewById(R.id.ap_ad_layout), medium, null);
        dialog.show();
    }

    public void setHideNavigationBar(boolean isHideNavigationBar) {
        this.isHideNavigationBar = isHideNavigationBar;
    }

    /**
     * Logs the exit event, then lets the caller choose the style directly, bypassing the
     * dialog-type A/B key.
     */
    public void showExitAdDialog(boolean atBottom) {
        logEvent("native_ads_exit_app");
        if (atBottom) {
            showNativeAdBottomSheetDialog();
        } else {
            showNativeAdDialog();
        }
    }

    public void showExitAdDialogAtBottom() {
        showExitAdDialog(true);
    }

    public void showExitAdDialog() {
        logEvent("native_ads_exit_app");
        // With true passed as the default, the centered dialog is shown unless the key selects the
        // bottom sheet.
        if (getAbTesting(NATIVE_EXIT_AD_TYPE_DIALOG, true)) {
            showNativeAdDialog();
        } else {
            showNativeAdBottomSheetDialog();
        }
    }

    /**
     * Static forwarders that let code outside this class reach the private click and peek-height
     * handlers.
     */
    public static void onBottomSheetClick(ExitAdActivity exitAdActivity, BottomSheetDialog bottomSheetDialog, View view) {
        exitAdActivity.handleBottomSheetClick(bottomSheetDialog, view);
    }

    public static void onDialogClick(ExitAdActivity exitAdActivity, WeakAlertDialog weakAlertDialog, View view) {
        exitAdActivity.handleDialogClick(weakAlertDialog, view);
    }

    public static void updatePeekHeight(BottomSheetBehavior bottomSheetBehavior, FrameLayout frameLayout) {
        setPeekHeightToContent(bottomSheetBehavior, frameLayout);
    }
}
