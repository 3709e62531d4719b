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

private val exposed = object : ExposedFunction {}

fun clearStorage(): ExposedFunction = exposed
fun deleteStorage(): ExposedFunction = exposed
fun download(cacheFile: CacheFile, adObject: AdObject): ExposedFunction = exposed
fun getAdContext(getAndroidAdPlayerContext: GetAndroidAdPlayerContext, adData: AdData, impressionConfig: ImpressionConfig, adDataRefreshToken: AdDataRefreshToken, isOMActivated: IsOMActivated, adObject: AdObject): ExposedFunction = exposed
fun getAllowedPii(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getConnectionType(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getDeviceMaxVolume(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getDeviceVolume(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getKeysStorage(): ExposedFunction = exposed
fun getPrivacy(sessionRepository: SessionRepository): ExposedFunction = exposed
fun getPrivacyFsm(sessionRepository: SessionRepository): ExposedFunction = exposed
fun getScreenHeight(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getScreenWidth(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun getSessionToken(sessionRepository: SessionRepository): ExposedFunction = exposed
fun getStorage(): ExposedFunction = exposed
fun incrementBannerImpressionCount(sessionRepository: SessionRepository): ExposedFunction = exposed
fun isFileCached(getIsFileCache: GetIsFileCache): ExposedFunction = exposed
fun markCampaignStateShown(campaignRepository: CampaignRepository, adObject: AdObject): ExposedFunction = exposed
fun omFinishSession(omFinishSession: OmFinishSession, adObject: AdObject): ExposedFunction = exposed
fun omGetData(getOmData: GetOmData): ExposedFunction = exposed
fun omImpression(omImpressionOccurred: OmImpressionOccurred, adObject: AdObject): ExposedFunction = exposed
fun omStartSession(androidOmStartSession: AndroidOmStartSession, adObject: AdObject): ExposedFunction = exposed
fun openUrl(handleOpenUrl: HandleOpenUrl): ExposedFunction = exposed
fun readStorage(): ExposedFunction = exposed
fun refreshAdData(refresh: Refresh, adObject: AdObject): ExposedFunction = exposed
fun sendDiagnosticEvent(sendDiagnosticEvent: SendDiagnosticEvent, adObject: AdObject): ExposedFunction = exposed
fun sendOperativeEvent(getOperativeEventApi: GetOperativeEventApi, adObject: AdObject): ExposedFunction = exposed
fun sendPrivacyUpdateRequest(sendPrivacyUpdateRequest: SendPrivacyUpdateRequest): ExposedFunction = exposed
fun setAllowedPii(deviceInfoRepository: DeviceInfoRepository): ExposedFunction = exposed
fun setPrivacy(sessionRepository: SessionRepository): ExposedFunction = exposed
fun setPrivacyFsm(sessionRepository: SessionRepository): ExposedFunction = exposed
fun setStorage(): ExposedFunction = exposed
fun updateTrackingToken(adObject: AdObject): ExposedFunction = exposed
fun writeStorage(): ExposedFunction = exposed

// The module names some of the functions above otherwise.
fun storageWrite() = writeStorage()
fun storageRead() = readStorage()
fun storageDelete() = deleteStorage()
fun storageClear() = clearStorage()
fun storageGetKeys() = getKeysStorage()
fun storageGet() = getStorage()
fun storageSet() = setStorage()
fun getPrivacyPayload(sessionRepository: SessionRepository) = getPrivacy(sessionRepository)
fun setPrivacyPayload(sessionRepository: SessionRepository) = setPrivacy(sessionRepository)
fun getPrivacyAllowedPii(deviceInfoRepository: DeviceInfoRepository) = getAllowedPii(deviceInfoRepository)
fun setPrivacyAllowedPii(deviceInfoRepository: DeviceInfoRepository) = setAllowedPii(deviceInfoRepository)
fun markCampaignStateAsShown(campaignRepository: CampaignRepository, adObject: AdObject) = markCampaignStateShown(campaignRepository, adObject)
fun omidStartSession(androidOmStartSession: AndroidOmStartSession, adObject: AdObject) = omStartSession(androidOmStartSession, adObject)
fun omidFinishSession(omFinishSession: OmFinishSession, adObject: AdObject) = omFinishSession(omFinishSession, adObject)
fun omidImpression(omImpressionOccurred: OmImpressionOccurred, adObject: AdObject) = omImpression(omImpressionOccurred, adObject)
fun omidGetData(getOmData: GetOmData) = omGetData(getOmData)
