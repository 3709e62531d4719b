/*
 * Holds at most one house ad for a full-screen interstitial. A LoadTask built with loadListener
 * reads the cached feed in the background and hands the first ad to LoadListener back on the main
 * thread. LoadListener stores it, clears loading and tells the owner's listener. show then takes
 * that ad, clearing it so each load is shown at most once, and reports opened, clicked and closed
 * to the same listener. The listener field is read when each callback fires, so it can be set
 * after construction.
 */
package androidx.appcompat.mad.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.InterstitialAdView;
import androidx.appcompat.mad.widget.NativeAdView;

import java.util.List;

import unnamed.MadAdListener;
import unnamed.NativeAdLoader;

/**
 * The house ("MAD") interstitial: loads the cached house-ad feed off the main thread and shows one
 * of its ads full screen.
 */
public class MadInterstitialAd {
    /**
     * Name of the cached feed; AdActivity.loadInHouseAdFromCache reads the same cache.
     */
    public static final String CACHE_NAME = "mad_native.json";

    public final Context context;
    public MadAdListener listener;
    /**
     * Read across threads; LoadListener clears it on either outcome, and nothing in this class
     * sets it to true.
     */
    public volatile boolean loading;
    /**
     * Pass this one to LoadTask: only a LoadListener receives the ad itself, while any other
     * listener is told of a load with no ad stored.
     */
    public final MadAdListener loadListener;
    private NativeMAdDetails ad;

    public MadInterstitialAd(Context context) {
        this.context = context;
        loadListener = new LoadListener();
    }

    /** Hears the loader task and passes its result on to the owner's listener. */
    private final class LoadListener extends MadAdListener {
        LoadListener() {
            super(0);
        }

        /**
         * The ad is stored before notifying, so isLoaded is already true inside the owner's
         * onAdLoaded.
         */
        void loaded(NativeMAdDetails details) {
            ad = details;
            onAdLoaded();
        }

        @Override
        public void onAdLoaded() {
            // Cleared before the owner is called, so loading already reads false inside its
            // callback.
            loading = false;
            if (listener != null) listener.onAdLoaded();
        }

        @Override
        public void onAdLoadFailed(String error) {
            loading = false;
            if (listener != null) listener.onAdLoadFailed(error);
        }
    }

    public boolean isLoaded() {
        return ad != null;
    }

    /**
     * Shows the loaded house ad in a full-screen dialog: over the activity it is built with, else
     * over the framework's screen in front.
     */
    public void show() {
        // Cleared at once, before the checks, so a failed show also drops the ad and isLoaded
        // turns false either way.
        NativeMAdDetails details = ad;
        ad = null;
        // An activity context is used directly; otherwise the screen last resumed through
        // AdActivity is used, which can be null.
        Context host = context instanceof Activity ? context : AdActivity.resumed.get();
        if (details == null || host == null) {
            if (listener != null) listener.onAdShowFailed("House ad was not loaded");
            return;
        }
        Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        InterstitialAdView view = new InterstitialAdView(host);
        TextView title = new TextView(host);
        title.setText(details.title);
        // The title fills the whole view, so a tap anywhere on it opens clickUrl and reports a
        // click.
        view.addView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title.setOnClickListener(v -> {
            NativeAdView.openLink(host, details.clickUrl);
            if (listener != null) listener.onAdClicked();
        });
        dialog.setContentView(view);
        // onAdClosed fires however the dialog is dismissed, including by the back key.
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClosed();
        });
        dialog.show();
        if (listener != null) listener.onAdOpened();
    }

    /** Reads the cached feed; the loaded ad is the first one. */
    public static class LoadTask extends AsyncTask<Void, Void, List<NativeMAdDetails>> {
        private final Context context;
        private final MadAdListener listener;

        public LoadTask(Context context, MadAdListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected List<NativeMAdDetails> doInBackground(Void... voids) {
            try {
                // Runs on the background thread; a Throwable from the loader becomes null, which
                // onPostExecute reports as a failure.
                return new NativeAdLoader(context, CACHE_NAME).loadAds("", true);
            } catch (Throwable t) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<NativeMAdDetails> ads) {
            // Runs on the main thread: a null or empty list fails. Otherwise a LoadListener gets
            // the first ad, and any other listener gets only onAdLoaded.
            if (ads == null || ads.isEmpty()) {
                listener.onAdLoadFailed("No house ad");
            } else if (listener instanceof LoadListener) {
                ((LoadListener) listener).loaded(ads.get(0));
            } else {
                listener.onAdLoaded();
            }
        }
    }
}
