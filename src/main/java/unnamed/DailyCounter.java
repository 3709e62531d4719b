package unnamed;

/** A count kept for one day. */
public final class DailyCounter {
    /**
     * A plain mutable field; holders change it in place rather than replacing the counter.
     */
    public int count;

    public DailyCounter(int count) {
        this.count = count;
    }
}
