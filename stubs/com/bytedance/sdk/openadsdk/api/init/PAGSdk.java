// Stand-in for the Pangle SDK's PAGSdk (no registry serves the SDK): initialization completes at
// once; ad loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static boolean initialized;

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        initialized = true;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return initialized;
    }
}
