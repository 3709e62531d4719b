// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

import android.content.Context

class AndroidStaticDeviceInfoDataSource(context: Context, idfiDataSource: ByteStringDataSource, sessionTokenDataSource: ByteStringDataSource, googleAppListIdDataSource: ByteStringDataSource, analyticsDataSource: AnalyticsDataSource) : StaticDeviceInfoDataSource
