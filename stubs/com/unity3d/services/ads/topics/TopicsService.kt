// Stands in for the Unity ads SDK.
package com.unity3d.services.ads.topics

interface TopicsService
