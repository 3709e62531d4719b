// Stand-in for the Google Mobile Ads SDK's AdFormat (no registry serves the SDK), as the Unity SCAR signal shard ScarSignalGenerator in unnamed/ uses it.
package com.google.android.gms.ads

/**
 * The SDK's enum also has other formats, such as NATIVE.
 */
enum class AdFormat { BANNER, INTERSTITIAL, REWARDED }
