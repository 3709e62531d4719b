/*
 * Measures time since start() using System.nanoTime and reports it either in a chosen unit or as a
 * short readable string. Only a running stopwatch has elapsed time, so elapsed and toString both
 * report zero otherwise. Calling start() on a running stopwatch throws IllegalStateException.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

public final class Stopwatch {
    /**
     * Calls on the ticker amount to null checks only; the readings come from System.nanoTime
     * directly.
     */
    public final TimeSource.SystemTimeSource ticker = TimeSource.SYSTEM;
    public boolean isRunning;
    /**
     * nanoTime at the last start; it has meaning only while isRunning is true.
     */
    public long startNanos;

    /**
     * Conversion truncates, so 1,999,999 ns asked for in MILLISECONDS yields 1.
     */
    public final long elapsed(TimeUnit desiredUnit) {
        long accumulatedNanos = 0;
        if (this.isRunning) {
            ticker.getClass();
            accumulatedNanos = System.nanoTime() - this.startNanos;
        }
        return desiredUnit.convert(accumulatedNanos, TimeUnit.NANOSECONDS);
    }

    public final void start() {
        Preconditions.checkState(!this.isRunning, "This stopwatch is already running.");
        this.isRunning = true;
        this.ticker.getClass();
        this.startNanos = System.nanoTime();
    }

    @Override
    public final String toString() {
        TimeUnit unit;
        long accumulatedNanos = 0;
        if (this.isRunning) {
            this.ticker.getClass();
            accumulatedNanos = System.nanoTime() - this.startNanos;
        }
        // Picks the largest unit holding at least one whole unit, trying days down to microseconds
        // and falling back to nanoseconds; for example, 90 s picks MINUTES because it holds one
        // whole minute.
        TimeUnit bestUnit = TimeUnit.DAYS;
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        if (bestUnit.convert(accumulatedNanos, nanos) > 0) {
            unit = bestUnit;
        } else {
            bestUnit = TimeUnit.HOURS;
            if (bestUnit.convert(accumulatedNanos, nanos) > 0) {
                unit = bestUnit;
            } else {
                bestUnit = TimeUnit.MINUTES;
                if (bestUnit.convert(accumulatedNanos, nanos) > 0) {
                    unit = bestUnit;
                } else {
                    bestUnit = TimeUnit.SECONDS;
                    if (bestUnit.convert(accumulatedNanos, nanos) > 0) {
                        unit = bestUnit;
                    } else {
                        bestUnit = TimeUnit.MILLISECONDS;
                        if (bestUnit.convert(accumulatedNanos, nanos) > 0) {
                            unit = bestUnit;
                        } else {
                            bestUnit = TimeUnit.MICROSECONDS;
                            unit = bestUnit.convert(accumulatedNanos, nanos) > 0 ? bestUnit : nanos;
                        }
                    }
                }
            }
        }
        // Divides by the nanoseconds in one chosen unit: 90,000,000,000 / 60,000,000,000 = 1.5.
        double value = ((double) accumulatedNanos) / ((double) nanos.convert(1L, unit));
        // Four significant digits in Locale.ROOT, so 1.5 becomes "1.500" and the result reads
        // "1.500 min" whatever the device locale; zero elapsed gives "0.000 ns".
        String formatted = String.format(Locale.ROOT, "%.4g", Double.valueOf(value));
        // Short unit suffix shown after the formatted value
        String abbreviation;
        switch (unit) {
            case NANOSECONDS:
                abbreviation = "ns";
                break;
            case MICROSECONDS:
                abbreviation = "\u03bcs";
                break;
            case MILLISECONDS:
                abbreviation = "ms";
                break;
            case SECONDS:
                abbreviation = "s";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case HOURS:
                abbreviation = "h";
                break;
            case DAYS:
                abbreviation = "d";
                break;
            default:
                throw new AssertionError();
        }
        StringBuilder sb = new StringBuilder(String.valueOf(formatted).length() + 1 + abbreviation.length());
        sb.append(formatted);
        sb.append(" ");
        sb.append(abbreviation);
        return sb.toString();
    }
}
