// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

class CommonInitAwaitingGetHeaderBiddingToken(getHeaderBiddingToken: GetHeaderBiddingToken, sendDiagnosticEvent: SendDiagnosticEvent, getInitializationState: GetInitializationState, awaitInitialization: AwaitInitialization) : GetAsyncHeaderBiddingToken
