package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackInvoker implements ListenerSet.Event {
    public CallbackInvoker(PlaybackListener.EventInfo info, int first, int second) {

    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).onEvent();
    }
}
