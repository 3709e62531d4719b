package unnamed;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backs off the loads of a network key that keeps failing: after one failure the next load waits
 * 5 s, after two 30 s, after more 2 min. A load that succeeds clears the key.
 */
public final class ReloadLimiter {
    /**
     * Keyed by name only, so one name under two networks shares one record. The value is
     * {failures, elapsedRealtime of the last failure}.
     */
    public static final Map<String, long[]> reloadAttempts = new ConcurrentHashMap<>();

    private static long backOffMillis(long failures) {
        // Example: 2 failures, the last at 100_000 ms elapsed; tryReload is true from 130_000.
        return failures <= 0 ? 0 : failures == 1 ? 5_000L : failures == 2 ? 30_000L : 120_000L;
    }

    /** Whether the key may load now. */
    public boolean tryReload(AdNetwork network, String name) {
        long[] record = reloadAttempts.get(name);
        return record == null || SystemClock.elapsedRealtime() - record[1] >= backOffMillis(record[0]);
    }

    public void recordFailure(AdNetwork network, String name) {
        long[] record = reloadAttempts.get(name);
        long failures = record == null ? 1 : record[0] + 1;
        reloadAttempts.put(name, new long[]{failures, SystemClock.elapsedRealtime()});
    }
}
