package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.g$d;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {

    /**
     * Insertion-ordered; adding the same listener twice returns false and keeps one entry.
     */
    public final LinkedHashSet<SelectionChangedListener<S>> listeners = new LinkedHashSet();

    public boolean addOnSelectionChangedListener(g$d listener) {
        return this.listeners.add(listener);
    }
}
