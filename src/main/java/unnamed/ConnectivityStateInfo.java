/*
 * Immutable pair of a connectivity state and a Status. It is compared by both parts and printed as
 * the bare state when the status is OK.
 */
package unnamed;

import com.google.common.base.Preconditions;
import io.grpc.ConnectivityState;
import io.grpc.Status;

/**
 * A tuple of {@link ConnectivityState} and {@link Status}.
 */
public final class ConnectivityStateInfo {

  public final ConnectivityState state;
  public final Status status;

  public ConnectivityStateInfo(ConnectivityState state, Status status) {
    this.state = state;
    // Only status is checked for null. equals and hashCode dereference state, so both parts are
    // expected non-null.
    Preconditions.checkNotNull(status, "status is null");
    this.status = status;
  }

  /**
   * Creates a ConnectivityStateInfo holding given state and OK status.
   * The state must not be {@link ConnectivityState#TRANSIENT_FAILURE}.
   */
  public static ConnectivityStateInfo of(ConnectivityState state) {
    // This factory always pairs the state with an OK status. A transient failure needs a non-OK
    // status, so it is rejected with IllegalArgumentException.
    Preconditions.checkArgument(
        state != ConnectivityState.TRANSIENT_FAILURE,
        "state is TRANSIENT_ERROR. Use forError() instead");
    return new ConnectivityStateInfo(state, Status.OK);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ConnectivityStateInfo)) {
      return false;
    }
    ConnectivityStateInfo that = (ConnectivityStateInfo) o;
    return state.equals(that.state) && status.equals(that.status);
  }

  @Override
  public final int hashCode() {
    // XOR of both hashes keeps equal pairs hashing equally, matching equals.
    return state.hashCode() ^ status.hashCode();
  }

  @Override
  public final String toString() {
    // For example, a READY state with OK status prints just "READY". Any other status is appended
    // in parentheses after the state.
    if (status.isOk()) {
      return state.toString();
    } else {
      return state + "(" + status + ")";
    }
  }
}
