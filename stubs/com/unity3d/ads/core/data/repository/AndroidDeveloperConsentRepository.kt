// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource

class AndroidDeveloperConsentRepository(developerConsentDataSource: DeveloperConsentDataSource) : DeveloperConsentRepository
