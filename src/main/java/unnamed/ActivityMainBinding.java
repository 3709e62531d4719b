/*
 * Holds typed fields for the main screen's sixteen views and nested bindings, each passed in
 * through the constructor. The binding does no lookups itself. Whoever builds it must supply every
 * view, with the included ad block already wrapped as an AdContainerBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.layout.UIFrameLayout;
import androidx.appcompat.widget.view.UIImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The main screen's views (activity_main), built by MainActivity.createBinding().
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as a RecyclerView despite its name, so it takes a RecyclerView adapter, not an
     * ExpandableListAdapter.
     */
    @NonNull
    public final RecyclerView expandableListView;
    @NonNull
    public final UIImageView imgArrowRight;
    @NonNull
    public final ImageView imgFakeIcon;
    /**
     * Five RoundedImageView slots from the makeramen library, numbered one to five.
     */
    @NonNull
    public final RoundedImageView imgIcon1;
    @NonNull
    public final RoundedImageView imgIcon2;
    @NonNull
    public final RoundedImageView imgIcon3;
    @NonNull
    public final RoundedImageView imgIcon4;
    @NonNull
    public final RoundedImageView imgIcon5;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final LinearLayout llLockYourApp;
    /**
     * llSetting and llTheme are UIFrameLayouts, not LinearLayouts as the prefix might suggest.
     */
    @NonNull
    public final UIFrameLayout llSetting;
    @NonNull
    public final UIFrameLayout llTheme;
    @NonNull
    public final TextView tvCountApp;
    @NonNull
    public final TextView tvMore;

    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView expandableListView,
            @NonNull UIImageView imgArrowRight, @NonNull ImageView imgFakeIcon, @NonNull RoundedImageView imgIcon1,
            @NonNull RoundedImageView imgIcon2, @NonNull RoundedImageView imgIcon3, @NonNull RoundedImageView imgIcon4,
            @NonNull RoundedImageView imgIcon5, @NonNull ImageView imgSearch,
            @NonNull AdContainerBinding includedAdContainer, @NonNull LinearLayout llLockYourApp,
            @NonNull UIFrameLayout llSetting, @NonNull UIFrameLayout llTheme, @NonNull TextView tvCountApp,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.imgArrowRight = imgArrowRight;
        this.imgFakeIcon = imgFakeIcon;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.imgIcon4 = imgIcon4;
        this.imgIcon5 = imgIcon5;
        this.imgSearch = imgSearch;
        this.includedAdContainer = includedAdContainer;
        this.llLockYourApp = llLockYourApp;
        this.llSetting = llSetting;
        this.llTheme = llTheme;
        this.tvCountApp = tvCountApp;
        this.tvMore = tvMore;
    }

    /**
     * Declared to return View, so callers get the root without its LinearLayout type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
