// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmStartSession(openMeasurementRepository: OpenMeasurementRepository, sendDiagnosticEvent: SendDiagnosticEvent) : AndroidOmInteraction
