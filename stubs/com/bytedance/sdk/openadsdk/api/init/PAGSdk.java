// Stand-in for the Pangle SDK's PAGSdk (no registry serves the SDK): initialization completes at
// once; ad loads answer "no fill" unless a test calls setFill(true).
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static boolean initialized;
    private static boolean fill;

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        initialized = true;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    /** Stand-in switch: whether loads are answered with an ad. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static boolean fills() {
        return fill;
    }
}
