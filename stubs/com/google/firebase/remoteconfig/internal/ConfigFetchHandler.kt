// Stand-in for Firebase Remote Config's ConfigFetchHandler.FetchResponse (firebase-config is not served here), as ResultCallback in unnamed/ uses it.
package com.google.firebase.remoteconfig.internal

class ConfigFetchHandler {
    class FetchResponse
}
