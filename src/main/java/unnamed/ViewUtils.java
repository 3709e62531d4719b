package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child-view lookup that the hand-written bindings use. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
