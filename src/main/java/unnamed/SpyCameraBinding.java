/*
 * Gives the spy camera screen's layout views as typed fields, so code reaches them without looking
 * each one up. The constructor only stores the views it receives, and getRoot returns the root
 * LinearLayout. SpyClickListener reads sw from here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat;

/** The spy camera screen: switch, attempt count and the intruder photos. */
public final class SpyCameraBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSub;
    /**
     * The included ad container comes as its own binding, and its views are reached through it.
     */
    @NonNull
    public final AdContainerBinding includedAdContainer;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SpyClickListener checks this switch to decide whether to ask for camera permission.
     */
    @NonNull
    public final SwitchButtonCompat sw;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNumber;

    public SpyCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd, @NonNull ImageView imgBack, @NonNull ImageView imgSub, @NonNull AdContainerBinding includedAdContainer, @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView, @NonNull SwitchButtonCompat sw, @NonNull TextView tvDescription, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgSub = imgSub;
        this.includedAdContainer = includedAdContainer;
        this.llNoData = llNoData;
        this.recyclerView = recyclerView;
        this.sw = sw;
        this.tvDescription = tvDescription;
        this.tvNumber = tvNumber;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
