// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.configuration

import com.unity3d.services.core.misc.JsonStorage

class GameServerIdReader(jsonStorage: JsonStorage) : MetadataReader
