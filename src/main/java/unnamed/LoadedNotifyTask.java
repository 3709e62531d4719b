package unnamed;

/** Tells the load listener, on the main thread, that an ad is ready. */
public final class LoadedNotifyTask implements Runnable {
    private final int kind;
    private final InterstitialManager.LoadResultHandler handler;
    private final AdNetwork network;

    public LoadedNotifyTask(int kind, InterstitialManager.LoadResultHandler handler, AdNetwork network) {
        this.kind = kind;
        this.handler = handler;
        this.network = network;
    }

    @Override
    public void run() {
        // Reads the singleton when this runs, not when it is posted, so a manager or listener
        // cleared in between gets no call.
        InterstitialManager manager = InterstitialManager.instance;
        if (manager != null && manager.loadListener != null) manager.loadListener.onAdLoaded(network);
    }
}
