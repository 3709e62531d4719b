/*
 * Maps each AdjustTracking hook onto one Adjust SDK call. onCreate starts Adjust and links it to
 * activity resume and pause for sessions. The other overrides each forward one value: an enabled
 * flag, the install referrer, ad revenue, an event token, or purchase revenue.
 */
package com.android.tracking.adjust;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import unnamed.AdjustTracking;
import unnamed.AppSettings;

/** AdjustTracking on the Adjust SDK: sessions, events, revenue and the install referrer. */
public class AdjustSdkTracking extends AdjustTracking {
    public static int loadMarker;

    @Override
    public void onCreate(Application application) {
        // Adjust is started in its production environment as the application is created, before
        // any activity callback can reach it.
        Adjust.onCreate(new AdjustConfig(application, "", AdjustConfig.ENVIRONMENT_PRODUCTION));
        // Every activity resume and pause is forwarded to Adjust, which uses them to tell
        // foreground use from background. The other lifecycle events are left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle state) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /** Tracking follows the ADJUST_ENABLE setting. */
    @Override
    public void autoOnOffAdjust() {
        // The setting is read on each call, so calling again after the setting changes applies the
        // new value.
        Adjust.setEnabled(AppSettings.adjustEnable);
    }

    @Override
    public void onInstallReceiver(Context context, Intent intent) {
        // A null intent or a missing "referrer" extra gives null, and then Adjust is not called.
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) Adjust.setReferrer(referrer, context);
    }

    @Override
    public void onSendAdRevToAdjust(double adRevenueAmount, String adRevenueCurrency, @Nullable AdRevenueInfo adRevenueInfo) {
        // Revenue is reported with the publisher source. Network, unit and placement are added
        // only when adRevenueInfo is given. For example, 0.02 with "USD" and a null info sends the
        // amount alone.
        AdjustAdRevenue revenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_SOURCE_PUBLISHER);
        revenue.setRevenue(adRevenueAmount, adRevenueCurrency);
        if (adRevenueInfo != null) {
            revenue.setAdRevenueNetwork(adRevenueInfo.adRevenueNetwork);
            revenue.setAdRevenueUnit(adRevenueInfo.adRevenueUnit);
            revenue.setAdRevenuePlacement(adRevenueInfo.adRevenuePlacement);
        }
        Adjust.trackAdRevenue(revenue);
    }

    @Override
    public void onSendEventToAdjust(String eventToken) {
        // Each call sends one event, named by the given token.
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }

    @Override
    public void onSendIAPRevToAdjust(double revenue, String currency, String orderId) {
        AdjustEvent event = new AdjustEvent("");
        // The purchase amount, currency and order id all travel on one event.
        event.setRevenue(revenue, currency);
        event.setOrderId(orderId);
        Adjust.trackEvent(event);
    }

    @Override
    public void onSetAdjustEnabled(boolean enabled) {
        // The caller chooses the state directly, unlike autoOnOffAdjust, which reads it from
        // settings.
        Adjust.setEnabled(enabled);
    }
}
