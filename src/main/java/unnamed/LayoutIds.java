package unnamed;

import androidx.appcompat.app.langsupport.R;

public final class LayoutIds {
    public static final int mad_media_view = R.layout.mad_media_view;
}
