package unnamed;

/** Today's interstitial clicks and impressions of one network key. */
public final class DailyStats {
    public final DailyCounter clicks;
    public final DailyCounter impressions;
    /** Today's rewarded-video rewards. */
    public final DailyCounter stats = new DailyCounter(0);

    /**
     * Clicks and impressions start at the given counts; rewards always start at zero.
     */
    public DailyStats(int clicks, int impressions) {
        this.clicks = new DailyCounter(clicks);
        this.impressions = new DailyCounter(impressions);
    }
}
