// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class GetDiagnosticEventRequest(getSharedDataTimestamps: GetSharedDataTimestamps)
