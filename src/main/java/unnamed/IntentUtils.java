package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    /** Opens a market:// link in the store app, else the same page on the web. */
    public static void openMarket(Context context, String link) {
        try {
            context.startActivity(view(link));
        } catch (Throwable e) {
            openUrl(context, link.replace("market://", "https://play.google.com/store/apps/"));
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            // Failures such as no app to open the link are swallowed.
            context.startActivity(view(url));
        } catch (Throwable ignored) {
        }
    }

    private static Intent view(String link) {
        // NEW_TASK lets a context that is not an activity start it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
