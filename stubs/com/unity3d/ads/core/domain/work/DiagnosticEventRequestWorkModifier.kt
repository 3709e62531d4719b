// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.work

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository

class DiagnosticEventRequestWorkModifier(sessionRepository: SessionRepository, lifecycleDataSource: LifecycleDataSource)
