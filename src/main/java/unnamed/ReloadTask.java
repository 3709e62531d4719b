package unnamed;

/** Loads from the next network of the rotation (kind 0 first load, 1 preload, 2 retry). */
public final class ReloadTask implements Runnable {
    private final InterstitialManager manager;
    private final int kind;

    public ReloadTask(InterstitialManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read: every kind loads the next network the same way.
        manager.loadNextAd();
    }
}
