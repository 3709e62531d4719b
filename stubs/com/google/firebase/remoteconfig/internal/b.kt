// Stand-in for Firebase Remote Config's ConfigFetchHandler.FetchResponse under its short name (b.a; firebase-config is not served here), as ResultCallback in unnamed/ uses it.
package com.google.firebase.remoteconfig.internal

class b {
    class a
}
