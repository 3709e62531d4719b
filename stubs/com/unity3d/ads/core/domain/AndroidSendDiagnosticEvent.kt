// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

class AndroidSendDiagnosticEvent(diagnosticEventRepository: DiagnosticEventRepository, getDiagnosticEventRequest: GetDiagnosticEventRequest) : SendDiagnosticEvent
