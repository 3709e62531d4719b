package unnamed;

/**
 * After an interstitial closed (kind 4 Pangle, 5 Unity, 6 house ad), starts loading the next one
 * unless a load is already running.
 */
public final class DelayedTask implements Runnable {
    private final Object listener;
    private final int kind;

    public DelayedTask(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialManager manager = InterstitialManager.instance;
        // getAndSet claims the loading flag atomically, so of several closes only one starts a
        // load. Nothing happens before an instance exists.
        if (manager != null && !manager.loading.getAndSet(true)) {
            manager.index = 0;
            manager.loadNextAd();
        }
    }
}
