// Stands in for the Unity ads SDK.
package com.unity3d.services.core.request.metrics

interface SDKMetricsSender
