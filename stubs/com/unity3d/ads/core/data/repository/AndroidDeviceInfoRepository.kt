// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource

/**
 * Stores no data source, unlike the SDK class.
 */
class AndroidDeviceInfoRepository(staticDeviceInfoDataSource: StaticDeviceInfoDataSource, dynamicDeviceInfoDataSource: DynamicDeviceInfoDataSource, privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource) : DeviceInfoRepository
