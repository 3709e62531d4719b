// Stand-in for the Pangle SDK's PAGConfig (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    /** The child-directed setting (-1 unset, 0 no, 1 yes), as the Pangle mediation adapter sets it. */
    public static void setChildDirected(int value) {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
