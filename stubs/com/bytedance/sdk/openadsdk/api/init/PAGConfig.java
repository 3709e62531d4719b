// Stand-in for the Pangle SDK's PAGConfig (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public final String appId;

    PAGConfig(String appId) {
        this.appId = appId;
    }

    /** The child-directed setting (-1 unset, 0 no, 1 yes), as the Pangle mediation adapter sets it. */
    private static int childDirected = -1;

    public static void setChildDirected(int value) {
        childDirected = value;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
