/*
 * Builds the HandleGatewayAndroidAdResponse use case by resolving fourteen collaborators from one
 * Koin scope and passing them by name to its constructor. The lookups run in the written argument
 * order and all finish before the constructor is called. The first missing or mistyped binding
 * therefore aborts the whole construction, and no partial object is produced. Some of these types,
 * such as HandleInvocationsFromAdViewer, have factories elsewhere in this package, but which
 * instance the scope returns depends on how each is registered.
 */
package unnamed

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Each call builds a new use case, and its repositories are shared with other objects only if
 * those are registered as single instances. The container use case is requested by its concrete
 * AndroidGetWebViewContainerUseCase class, so a binding declared only under an interface would not
 * match that lookup.
 */
internal object GatewayAdResponseHandlerFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only the dispatcher is looked up with a qualifier, "default_dispatcher"; every other
   * dependency is unqualified, so each type needs exactly one unqualified binding or the lookup
   * fails. Each result is cast to the parameter type, so a binding of the wrong type throws
   * ClassCastException when this factory runs rather than when the module is declared. The
   * parameters are ignored.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      HandleGatewayAndroidAdResponse(
          adRepository = scope.get(AdRepository::class, null) as AdRepository,
          getWebViewContainerUseCase = scope.get(
              AndroidGetWebViewContainerUseCase::class, null) as
              AndroidGetWebViewContainerUseCase,
          createBridgeUseCase = scope.get(GetWebViewBridgeUseCase::class, null) as
              GetWebViewBridgeUseCase,
          defaultDispatcher = scope.get(
              CoroutineDispatcher::class, StringQualifier("default_dispatcher")) as CoroutineDispatcher,
          deviceInfoRepository = scope.get(DeviceInfoRepository::class, null) as
              DeviceInfoRepository,
          handleInvocationsFromAdViewer = scope.get(
              HandleInvocationsFromAdViewer::class, null) as
              HandleInvocationsFromAdViewer,
          sessionRepository = scope.get(SessionRepository::class, null) as SessionRepository,
          campaignRepository = scope.get(CampaignRepository::class, null) as CampaignRepository,
          executeAdViewerRequest = scope.get(ExecuteAdViewerRequest::class, null) as
              ExecuteAdViewerRequest,
          sendDiagnosticEvent = scope.get(SendDiagnosticEvent::class, null) as
              SendDiagnosticEvent, getOperativeEventApi =
              scope.get(GetOperativeEventApi::class, null) as GetOperativeEventApi, getLatestWebViewConfiguration =
              scope.get(GetLatestWebViewConfiguration::class, null) as
              GetLatestWebViewConfiguration,
          adPlayerScope = scope.get(AdPlayerScope::class, null) as AdPlayerScope, openMeasurementRepository = scope.get(
          OpenMeasurementRepository::class, null) as OpenMeasurementRepository)
}
