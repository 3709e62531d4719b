// Stand-in for the Pangle SDK's PAGAppOpenRequest (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
}
