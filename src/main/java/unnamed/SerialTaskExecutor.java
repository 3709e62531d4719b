/*
 * Runs queued background tasks one at a time on a single-thread pool. scheduleNext polls the next
 * pending task, records it as active and starts it on the executor; an empty queue leaves active
 * null.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskExecutor implements BackgroundTask.Listener {

    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public final ArrayDeque<BackgroundTask> pending = new ArrayDeque<>();

    public BackgroundTask active = null;

    public final void scheduleNext() {
        BackgroundTask next = this.pending.poll();
        this.active = next;
        if (next != null) {
            next.executeOnExecutor(this.executor);
        }
    }
}
