// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

class AndroidLegacyUserConsentDataSource(flattenerRulesUseCase: FlattenerRulesUseCase, jsonStorage: JsonStorage) : LegacyUserConsentDataSource
