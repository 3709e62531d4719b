// Stand-ins for grpc-core's package-private InternalSubchannel and RetriableStream as the gRPC shards in unnamed/ reach into them, and grpc-stub's AbstractStub, the base of SelfBoundStub (grpc-stub is not among the dependencies).
package unnamed

import io.grpc.ConnectivityState
import io.grpc.Status
import io.grpc.SynchronizationContext
import io.grpc.internal.ClientStream
import io.grpc.internal.ManagedClientTransport
import java.net.SocketAddress
import java.util.concurrent.ScheduledExecutorService

/** io.grpc.internal.InternalSubchannel. */
abstract class InternalSubchannel(@JvmField val syncContext: SynchronizationContext, @JvmField val scheduledExecutor: ScheduledExecutorService) {
    @JvmField var index = Index()
    @JvmField var addressGroups: List<*>? = null
    @JvmField var stateInfo: ConnectivityStateInfo? = null
    @JvmField var activeTransport: ManagedClientTransport? = null
    @JvmField var pendingTransport: ManagedClientTransport? = null
    @JvmField var shutdownTransport: ManagedClientTransport? = null
    @JvmField var scheduledShutdown: SynchronizationContext.ScheduledHandle? = null

    abstract fun setState(state: ConnectivityState)
    abstract fun startNewTransport()

    /** InternalSubchannel.Index: the address being tried. */
    class Index {
        // In this stub the address groups start as an empty list, whereas gRPC's Index is
        // constructed with the subchannel's address groups.
        @JvmField var addressGroups: List<AddressGroup> = emptyList()
        @JvmField var groupIndex = 0
        @JvmField var addressIndex = 0

        fun reset() {
            groupIndex = 0
            addressIndex = 0
        }
    }

    /** io.grpc.EquivalentAddressGroup (its addresses). */
    class AddressGroup(@JvmField val addresses: List<SocketAddress>)

    companion object {
        @JvmStatic fun updateState(subchannel: InternalSubchannel, state: ConnectivityState) = subchannel.setState(state)
        @JvmStatic fun startNewTransport(subchannel: InternalSubchannel) = subchannel.startNewTransport()
    }
}

/** io.grpc.internal.RetriableStream. */
abstract class RetryingStream {
    abstract fun afterCommit()

    /** RetriableStream.Substream. */
    class Substream(@JvmField val stream: ClientStream)

    companion object {
        @JvmField val COMMIT_CANCEL_STATUS: Status = Status.CANCELLED.withDescription("Stream thrown away because RetriableStream committed")
    }
}

/** io.grpc.stub.AbstractStub. */
abstract class BaseStub<S : BaseStub<S>>(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions)
