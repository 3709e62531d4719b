/*
 * ListenerSet event that calls onEvent on each listener, which must be a PlaybackListener; the
 * constructor ignores its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackInvoker implements ListenerSet.Event {
    public CallbackInvoker(Player.PositionInfo info, int first, int second) {

    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).onEvent();
    }
}
