/*
 * Wraps a SparseBooleanArray so that the wrapper's equals and hashCode hand off to the array's own
 * equals and hashCode; two wrappers compare equal only when their arrays do.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public class BooleanArrayWrapper {
    public final SparseBooleanArray values = new SparseBooleanArray();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayWrapper)) {
            return false;
        }
        return this.values.equals(((BooleanArrayWrapper) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
