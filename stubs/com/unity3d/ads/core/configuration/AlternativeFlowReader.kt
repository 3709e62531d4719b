// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.configuration

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

class AlternativeFlowReader(configurationReader: ConfigurationReader, sessionRepository: SessionRepository)
