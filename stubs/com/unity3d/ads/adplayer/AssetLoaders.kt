// Stands in for the Unity ads SDK.
package com.unity3d.ads.adplayer

import android.content.Context

fun provideGetAdCacheAssetLoader(context: Context) = GetAdAssetLoader()
fun provideGetWebViewCacheAssetLoader(context: Context) = GetWebViewCacheAssetLoader()
