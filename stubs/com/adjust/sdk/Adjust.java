// Stand-in for the Adjust SDK's Adjust facade (the brief names Adjust among the SDKs with no
// served package): it keeps the enabled state; nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    private static boolean enabled = true;
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setReferrer(String referrer, Context context) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
    }
}
