/*
 * Base fragment that keeps selection listeners in insertion order; adding a listener already
 * present returns false and leaves the set unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {

    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet();

    public boolean addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
        return this.listeners.add(listener);
    }
}
