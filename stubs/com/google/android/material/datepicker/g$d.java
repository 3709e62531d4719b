// Stand-in for com.google.android.material.datepicker.OnSelectionChangedListener as R8 renamed it (g$d) in PickerFragment in unnamed/.
package com.google.android.material.datepicker;

public abstract class g$d extends unnamed.SelectionChangedListener {
}
