/*
 * Applies a child-directed setting to the Pangle SDK and records it in a static field whether or
 * not the SDK has finished initializing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class ChildDirectedConfig {

    /**
     * Last value applied, always 0, 1 or -1; it also starts at -1.
     */
    public static int childDirectedValue = -1;

    public final PangleSdkWrapper host;

    public ChildDirectedConfig(PangleSdkWrapper host) {
        this.host = host;
    }

    public final void applyChildDirected(int childDirected) {
        // Any input other than 0 or 1 maps to -1, so 5 is both sent to the SDK and stored as -1.
        // The SDK call is made only after a successful init.
        switch (childDirected) {
            case 0:
                host.getClass();
                if (PAGSdk.isInitSuccess()) {
                    host.getClass();
                    PAGConfig.setChildDirected(0);
                }
                ChildDirectedConfig.childDirectedValue = 0;
                return;
            case 1:
                host.getClass();
                if (PAGSdk.isInitSuccess()) {
                    host.getClass();
                    PAGConfig.setChildDirected(1);
                }
                ChildDirectedConfig.childDirectedValue = 1;
                return;
            default:
                host.getClass();
                if (PAGSdk.isInitSuccess()) {
                    host.getClass();
                    PAGConfig.setChildDirected(-1);
                }
                ChildDirectedConfig.childDirectedValue = -1;
                return;
        }
    }
}
