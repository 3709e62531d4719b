package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    /** Loads the image at url into the view. */
    public static void load(String url, ImageView view) {
        if (view != null && !StringChecks.isEmpty(url)) {
            Glide.with(view).load(url).into(view);
        }
    }
}
