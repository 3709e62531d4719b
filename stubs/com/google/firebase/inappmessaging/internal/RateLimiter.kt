// Stand-ins for Firebase in-app messaging's rate limiter (a, its short name) and RateLimitProto.RateLimit (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses them.
package com.google.firebase.inappmessaging.internal

class a(@JvmField val client: Client) {
    /** The rate limiter client. */
    interface Client {
        fun increment(limit: RateLimitProto.RateLimit): unnamed.RxCompletable
    }
}

class RateLimitProto {
    /** RateLimitProto.RateLimit. */
    class RateLimit
}
