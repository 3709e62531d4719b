/*
 * A Runnable that swaps a subchannel's address groups. It records the address the index points at
 * now, installs the new list and resets the index. If the subchannel is READY or CONNECTING, it
 * then searches the new list for that address so the index keeps pointing at it. If the address is
 * gone, a READY transport is detached and shut down after a delay. A CONNECTING pending transport
 * is shut down at once and a new transport is started.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.grpc.ConnectivityState;
import io.grpc.Status;
import io.grpc.internal.ManagedClientTransport;

/**
 * Updates the subchannel's address list and shuts down the transport when the current address is
 * no longer available.
 */
public final class AddressChangeTask implements Runnable {

    public final InternalSubchannel subchannel;
    public final List addressGroups;

    public AddressChangeTask(InternalSubchannel subchannel, List addressGroups) {
        this.subchannel = subchannel;
        this.addressGroups = addressGroups;
    }

    @Override
    public final void run() {
        InternalSubchannel.Index index = subchannel.index;
        // This must be read before index.addressGroups is replaced, because after that the group
        // and address indices refer to the new list.
        SocketAddress currentAddress = index.addressGroups.get(index.groupIndex).addresses.get(index.addressIndex);
        index.addressGroups = addressGroups;
        index.reset();
        subchannel.addressGroups = this.addressGroups;

        ManagedClientTransport savedTransport = null;
        // In any other state only the list and index change; no transport is touched.
        if (subchannel.stateInfo.state == ConnectivityState.READY || subchannel.stateInfo.state == ConnectivityState.CONNECTING) {
            boolean isCurrentAddressValid = false;
            // Groups are scanned in order and the first group that holds the address wins. For
            // example, with new groups [[a],[b,c]] and current address c, groupIndex becomes 1 and
            // addressIndex becomes 1.
            for (int i = 0; i < index.addressGroups.size(); ++i) {
                int idx = index.addressGroups.get(i).addresses.indexOf(currentAddress);
                if (idx != -1) {
                    index.groupIndex = i;
                    index.addressIndex = idx;
                    isCurrentAddressValid = true;
                    break;
                }
            }

            if (!isCurrentAddressValid) {
                // A READY transport is kept alive for now and the subchannel goes to IDLE without
                // reconnecting. A CONNECTING attempt is dropped and a fresh attempt starts from
                // the reset index.
                if (subchannel.stateInfo.state == ConnectivityState.READY) {
                    savedTransport = subchannel.activeTransport;
                    subchannel.activeTransport = null;
                    subchannel.index.reset();
                    InternalSubchannel.updateState(subchannel, ConnectivityState.IDLE);
                } else {
                    subchannel.pendingTransport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                    subchannel.pendingTransport = null;
                    subchannel.index.reset();
                    InternalSubchannel.startNewTransport(subchannel);
                }
            }
        }

        if (savedTransport != null) {
            // Only one delayed shutdown is kept. An earlier one that is still pending shuts its
            // transport down now and its timer is cancelled before the newly detached transport
            // takes its place.
            if (subchannel.scheduledShutdown != null) {
                subchannel.shutdownTransport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                subchannel.scheduledShutdown.cancel();
                subchannel.scheduledShutdown = null;
                subchannel.shutdownTransport = null;
            }

            subchannel.shutdownTransport = savedTransport;
            // The detached transport is shut down 5 seconds later on scheduledExecutor. The fields
            // are cleared before the shutdown call.
            subchannel.scheduledShutdown = subchannel.syncContext.schedule(new Runnable() {
                @Override
                public final void run() {
                    ManagedClientTransport transport = subchannel.shutdownTransport;
                    subchannel.scheduledShutdown = null;
                    subchannel.shutdownTransport = null;
                    transport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                }
            }, 5L, TimeUnit.SECONDS, subchannel.scheduledExecutor);
        }

    }
}
