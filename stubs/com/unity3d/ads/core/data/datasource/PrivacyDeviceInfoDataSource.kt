// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

interface PrivacyDeviceInfoDataSource
