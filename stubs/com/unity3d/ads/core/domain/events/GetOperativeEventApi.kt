// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.OperativeEventRepository

class GetOperativeEventApi(operativeEventRepository: OperativeEventRepository, getOperativeEventRequest: GetOperativeEventRequest)
