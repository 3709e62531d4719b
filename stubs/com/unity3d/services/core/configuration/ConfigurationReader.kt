// Stands in for the Unity ads SDK.
package com.unity3d.services.core.configuration

class ConfigurationReader
