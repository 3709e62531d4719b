// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.services.core.di.KoinModule

class FetchGLInfoDataMigration(getOpenGLRendererInfo: GetOpenGLRendererInfo) : DataMigration<Any?> by KoinModule.NoMigration()
