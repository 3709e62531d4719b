// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.exposure

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

/**
 * Every factory below ignores its arguments and returns this one shared object, whereas in the
 * Unity ads SDK each factory builds its own function that acts on the repositories, use cases or
 * ad object passed to it.
 */
private val exposed = object : ExposedFunction {}

fun storageClear(): ExposedFunction = exposed
fun storageDelete(): ExposedFunction = exposed
fun download(cacheFile: CacheFile, adObject: AdObject): ExposedFunction = exposed
fun getAdContext(getAndroidAdPlayerContext: GetAndroidAdPlayerContext, adData: AdData, impressionConfig: ImpressionConfig, adDataRefreshToken: AdDataRefreshToken, isOMActivated: IsOMActivated, adObject: AdObject): ExposedFunction = exposed
fun getPrivacyAllowedPii(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getConnectionType(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getDeviceMaxVolume(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getDeviceVolume(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun storageGetKeys(): ExposedFunction = exposed
fun getPrivacyPayload(sessionRepository: SessionRepository): ExposedFunction = exposed
fun getPrivacyFsm(sessionRepository: SessionRepository): ExposedFunction = exposed
fun getScreenHeight(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getScreenWidth(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getSessionToken(sessionRepository: SessionRepository): ExposedFunction = exposed
fun storageGet(): ExposedFunction = exposed
fun incrementBannerImpressionCount(sessionRepository: SessionRepository): ExposedFunction = exposed
fun isFileCached(getIsFileCache: GetIsFileCache): ExposedFunction = exposed
fun markCampaignStateAsShown(campaignRepository: CampaignRepository, adObject: AdObject): ExposedFunction = exposed
fun omidFinishSession(omFinishSession: OmFinishSession, adObject: AdObject): ExposedFunction = exposed
fun omidGetData(getOmData: GetOmData): ExposedFunction = exposed
fun omidImpression(omImpressionOccurred: OmImpressionOccurred, adObject: AdObject): ExposedFunction = exposed
fun omidStartSession(androidOmStartSession: AndroidOmStartSession, adObject: AdObject): ExposedFunction = exposed
fun openUrl(handleOpenUrl: HandleOpenUrl): ExposedFunction = exposed
fun storageRead(): ExposedFunction = exposed
fun refreshAdData(refresh: Refresh, adObject: AdObject): ExposedFunction = exposed
fun sendDiagnosticEvent(sendDiagnosticEvent: SendDiagnosticEvent, adObject: AdObject): ExposedFunction = exposed
fun sendOperativeEvent(getOperativeEventApi: GetOperativeEventApi, adObject: AdObject): ExposedFunction = exposed
fun sendPrivacyUpdateRequest(sendPrivacyUpdateRequest: SendPrivacyUpdateRequest): ExposedFunction = exposed
fun setPrivacyAllowedPii(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun setPrivacyPayload(sessionRepository: SessionRepository): ExposedFunction = exposed
fun setPrivacyFsm(sessionRepository: SessionRepository): ExposedFunction = exposed
fun storageSet(): ExposedFunction = exposed
fun updateTrackingToken(adObject: AdObject): ExposedFunction = exposed
fun storageWrite(): ExposedFunction = exposed
