// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

class CommonGetOmData(openMeasurementRepository: OpenMeasurementRepository) : GetOmData
