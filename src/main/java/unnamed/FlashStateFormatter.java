package unnamed;

import com.google.android.exoplayer2.Timeline;

public final class FlashStateFormatter {
    /** The timeline step of a player event listener; the ad media view needs nothing from it. */
    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
    }
}
