// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

class FetchGLInfoDataMigration(getOpenGLRendererInfo: GetOpenGLRendererInfo) : DataMigration<Any?> {
    override suspend fun shouldMigrate(currentData: Any?) = false
    override suspend fun migrate(currentData: Any?) = currentData
    override suspend fun cleanUp() {}
}
