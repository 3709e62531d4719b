// Stands in for the Unity ads SDK.
package com.unity3d.services.core.webview.bridge

object SharedInstances {
    @JvmStatic fun invokeCallback(invocation: Invocation?) {}
}
