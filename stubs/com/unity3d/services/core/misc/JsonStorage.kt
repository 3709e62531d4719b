// Stands in for the Unity ads SDK.
package com.unity3d.services.core.misc

interface JsonStorage
