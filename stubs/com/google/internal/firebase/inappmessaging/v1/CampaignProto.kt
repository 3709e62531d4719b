// Stand-in for Firebase in-app messaging's CampaignProto.ThickContent (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses it.
package com.google.internal.firebase.inappmessaging.v1

class `CampaignProto$ThickContent`(private val isTestCampaign: Boolean,
                                   private val triggeringConditions: List<com.google.firebase.inappmessaging.`CommonTypesProto$TriggeringCondition`>) {
    fun getIsTestCampaign(): Boolean = isTestCampaign
    fun getTriggeringConditionsList(): List<com.google.firebase.inappmessaging.`CommonTypesProto$TriggeringCondition`> = triggeringConditions
}
