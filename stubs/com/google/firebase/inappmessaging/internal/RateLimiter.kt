// Stand-ins for Firebase in-app messaging's rate limiter (a, R8-renamed; its a.b = the client's increment) and RateLimitProto.RateLimit (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses them.
package com.google.firebase.inappmessaging.internal

class a(@JvmField val a: Client) {
    /** The rate limiter client: b = increment. */
    interface Client {
        fun b(limit: `RateLimitProto$RateLimit`): unnamed.RxCompletable
    }
}

class `RateLimitProto$RateLimit`
