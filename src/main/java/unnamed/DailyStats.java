package unnamed;

/** Today's interstitial clicks and impressions of one network key. */
public final class DailyStats {
    public final DailyCounter clicks;
    public final DailyCounter impressions;

    public DailyStats(int clicks, int impressions) {
        this.clicks = new DailyCounter(clicks);
        this.impressions = new DailyCounter(impressions);
    }
}
