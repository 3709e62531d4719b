// Stand-in for Firebase in-app messaging's CampaignProto.ThickContent (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses it.
package com.google.internal.firebase.inappmessaging.v1

import com.google.firebase.inappmessaging.CommonTypesProto

class CampaignProto {
    /** CampaignProto.ThickContent. */
    class ThickContent(private val isTestCampaign: Boolean,
                       private val triggeringConditions: List<CommonTypesProto.TriggeringCondition>) {
        fun getIsTestCampaign(): Boolean = isTestCampaign
        fun getTriggeringConditionsList(): List<CommonTypesProto.TriggeringCondition> = triggeringConditions
    }
}
