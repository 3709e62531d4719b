// Stands in for the Unity ads SDK.
package com.unity3d.services.store.core

class GatewayStoreExceptionHandler : StoreExceptionHandler
