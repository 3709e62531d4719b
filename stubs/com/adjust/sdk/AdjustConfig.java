// Stand-in for the Adjust SDK's AdjustConfig (see Adjust.java).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String AD_REVENUE_SOURCE_PUBLISHER = "publisher_sdk";

    public AdjustConfig(Context context, String appToken, String environment) {
    }
}
