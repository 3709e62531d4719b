package unnamed;

import android.content.Context;

/**
 * What the rating dialog needs from its caller: where feedback goes, the star style and who hears
 * the result.
 */
public class RatingDialogOptions {
    public final Context context;
    /** The rating from which the user is sent to the store. */
    public long threshold;
    public String feedbackEmail;
    public String feedbackSubject;
    /** 0 default stars, 1 the v2 stars, 2 the v3 stars. */
    public int style;
    public boolean cancelable;
    public boolean showExit;
    /** Version of the rated app; the rating is also kept under "app_rating_v" + id. */
    public long id;
    public Listener listener;

    /**
     * Only the context is required. threshold, style and id start at 0, the strings and listener
     * at null, and the flags at false until set.
     */
    public RatingDialogOptions(Context context) {
        this.context = context;
    }

    public interface Listener {
        /** After Rate, with the stars chosen. */
        void onRatingSubmitted(int rating);

        /** After the exit button. */
        void onExit();
    }
}
