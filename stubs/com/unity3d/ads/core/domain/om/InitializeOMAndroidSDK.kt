// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.om

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class InitializeOMAndroidSDK(context: Context, sendDiagnosticEvent: SendDiagnosticEvent, sessionRepository: SessionRepository, openMeasurementRepository: OpenMeasurementRepository) : InitializeOMSDK
