/*
 * Gives the search screen typed fields for its back image, query field, result list and included
 * ad container. Its inflate checks each lookup in order and throws, naming the first id not found,
 * so the binding is built only when all four views exist. The ad container is found as a plain
 * View and wrapped in AdContainerBinding only after all checks pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applock.fingerprint.privacy.password.lockapps.R;

/**
 * The search screen (activity_search): back, the query field, the app list and the ad container.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    /**
     * This is the AppCompat SearchView, not android.widget.SearchView, so its listener types come
     * from androidx.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AdContainerBinding includedAdContainer;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull SearchView searchView,
            @NonNull RecyclerView recyclerView, @NonNull AdContainerBinding includedAdContainer) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.includedAdContainer = includedAdContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search, null, false);
        // id tracks the lookup in progress, so the message below names whichever view was missing.
        // With both searchView and recyclerView absent, it names searchView, the earlier one.
        int id = R.id.imgBack;
        missingId: {
            ImageView imgBack = ViewBindings.findChildViewById(root, id);
            if (imgBack == null) break missingId;

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(root, id);
            if (searchView == null) break missingId;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) break missingId;

            id = R.id.includedAdContainer;
            View includedAdContainer = ViewBindings.findChildViewById(root, id);
            if (includedAdContainer == null) break missingId;

            return new ActivitySearchBinding((LinearLayout) root, imgBack, searchView, recyclerView,
                    AdContainerBinding.bind(includedAdContainer));
        }
        // getResourceName turns the id into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
