package unnamed;

public final class CallbackInvoker implements ListenerGroup.Event {
    public CallbackInvoker(PlaybackListener.EventInfo info, int first, int second) {

    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).onEvent();
    }
}
