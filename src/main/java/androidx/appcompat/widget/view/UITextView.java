/*
 * A plain AppCompatTextView with only the two-argument constructor that layout inflation uses; it
 * adds no behaviour.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UITextView extends AppCompatTextView {
    public UITextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
