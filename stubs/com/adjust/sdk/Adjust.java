// Stand-in for the Adjust SDK's Adjust facade (no registry serves the SDK): nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    public static void onCreate(AdjustConfig adjustConfig) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setEnabled(boolean value) {
    }

    public static void setReferrer(String referrer, Context context) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
    }
}
