package unnamed

/** The outcome of showing an ad: the network that served it, and whether it was shown. */
class AdResult(val network: AdNetwork, val shown: Boolean)
