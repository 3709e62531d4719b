/*
 * Wraps a stream and counts in remaining the bytes left since the last mark; each read and skip
 * first shrinks its request through clampToLimit, then subtracts the actual count through
 * consumeLimit.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that, after {@link #mark}, reads and skips at most the marked read limit,
 * until {@link #reset} lifts the limit again.
 */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Sentinel for no active limit, in effect from the start and again after reset.
     */
    private static final int UNSET = Integer.MIN_VALUE;

    public int remaining = UNSET;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 once the limit is used up, else the request capped at remaining: remaining 5 and
     * toRead 8 give 5.
     */
    public final long clampToLimit(long toRead) {
        if (remaining == 0) {
            return -1;
        } else if (remaining != UNSET && toRead > remaining) {
            toRead = remaining;
        }
        return toRead;
    }

    @Override
    public int available() throws IOException {
        // With a limit, reports no more than the bytes it still allows.
        return remaining == UNSET ? super.available() : Math.min(remaining, super.available());
    }

    public final void consumeLimit(long consumed) {
        // An end-of-stream result of -1 is not subtracted.
        if (remaining != UNSET && consumed != -1) {
            remaining -= (int) consumed;
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // mark(0) makes the following reads return -1 at once.
        remaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remaining = UNSET;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == -1) {
            // At the limit, skip reports 0 bytes rather than -1.
            return 0;
        }
        long skipped = super.skip(byteCount);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) {
            return -1;
        }
        int read = super.read(buffer, byteOffset, byteCount);
        consumeLimit(read);
        return read;
    }
}
