package unnamed;

import android.os.SystemClock;

public final class ClockSource implements Clock {
    public final int clockType;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    // Type 0 reads the elapsed-realtime clock, any other type reads wall-clock time.
    @Override
    public final long getTimeMillis() {
        // The two types are different time bases, so values read from different types must not be
        // compared.
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
