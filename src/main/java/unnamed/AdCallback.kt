package unnamed

/** The native ad callback under the name AdController uses. */
typealias AdCallback = NativeAdCallback
