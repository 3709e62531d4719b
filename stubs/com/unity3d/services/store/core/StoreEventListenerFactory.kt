// Stands in for the Unity ads SDK.
package com.unity3d.services.store.core

import com.unity3d.services.store.StoreWebViewEventSender

class StoreEventListenerFactory(storeWebViewEventSender: StoreWebViewEventSender)
