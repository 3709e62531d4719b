package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily interstitial counts per network key, kept in the framework's prefs under today's date, so
 * they start again from zero each day.
 */
public final class AdStatsStore {
    /**
     * Shared instance; nothing in this class assigns it.
     */
    public static volatile AdStatsStore instance;

    private static String today() {
        // A new formatter on each call, with Locale.US so the digits stay ASCII in any device
        // language. The result is eight digits: year, month, day.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private static String key(String kind, String name) {
        // The date inside the key makes each day's counts separate. Keys from earlier days stay in
        // prefs, because nothing here removes them.
        return "ad_stats_" + kind + "_" + today() + "_" + name;
    }

    /** Today's counts for the key; null without a context. */
    public DailyStats get(Context context, String name) {
        if (context == null) return null;
        SharedPreferences prefs = AdPrefs.prefs(context);
        // A key that was never written reads as 0, so a new day starts both counts at zero.
        return new DailyStats(prefs.getInt(key("clicks", name), 0), prefs.getInt(key("impressions", name), 0));
    }

    public void saveClicks(Context context, int count, String name) {
        if (context != null) AdPrefs.prefs(context).edit().putInt(key("clicks", name), count).apply();
    }

    public void saveImpressions(Context context, int count, String name) {
        if (context != null) AdPrefs.prefs(context).edit().putInt(key("impressions", name), count).apply();
    }

    /** Today's rewards for the key, in DailyStats.stats; null without a context. */
    public DailyStats getDailyStats(Context context, String name) {
        if (context == null) return null;
        DailyStats stats = new DailyStats(0, 0);
        // Only the nested stats count is filled; clicks and impressions stay 0.
        stats.stats.count = AdPrefs.prefs(context).getInt(key("rewards", name), 0);
        return stats;
    }

    public void saveDailyCount(Context context, int count, String name) {
        if (context != null) AdPrefs.prefs(context).edit().putInt(key("rewards", name), count).apply();
    }
}
