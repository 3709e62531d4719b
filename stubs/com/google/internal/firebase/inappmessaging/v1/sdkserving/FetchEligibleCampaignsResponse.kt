// Stand-in for Firebase in-app messaging's FetchEligibleCampaignsResponse (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses it.
package com.google.internal.firebase.inappmessaging.v1.sdkserving

class FetchEligibleCampaignsResponse(private val expirationEpochTimestampMillis: Long) {
    fun getExpirationEpochTimestampMillis(): Long = expirationEpochTimestampMillis
}
