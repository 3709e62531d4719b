package unnamed;

/** Tells the show listener, on the main thread, of a click (0), a close (1) or an opening (2). */
public final class ShowNotifyTask implements Runnable {
    private final InterstitialManager.LoadResultHandler handler;
    private final AdNetwork network;
    private final int kind;

    public ShowNotifyTask(InterstitialManager.LoadResultHandler handler, AdNetwork network, int kind) {
        this.handler = handler;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The manager is read when the task runs, not when it was posted. If the manager or its
        // listener is gone, the event is dropped. handler is not read.
        InterstitialManager manager = InterstitialManager.instance;
        InterstitialShowListener listener = manager == null ? null : manager.showListener;
        if (listener == null) return;
        // Any kind other than 0 or 1 counts as displayed.
        if (kind == 0) listener.onIAdClicked(network);
        else if (kind == 1) listener.onIAdClosed(network);
        else listener.onIAdDisplayed(network);
    }
}
