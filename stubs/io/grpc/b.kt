// Stand-in for io.grpc.CallOptions as R8 renamed it (b) in SelfBoundBuilder in unnamed/; CallOptions itself is final.
package io.grpc

class b
