/*
 * Weakly holds a View so it can still be garbage collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference extends WeakReference {

    public ViewReference(View view) {
        super(view);
    }
}
