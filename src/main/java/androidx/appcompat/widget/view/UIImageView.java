/*
 * A plain AppCompatImageView with only the two-argument constructor that layout inflation uses; it
 * adds no behaviour.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class UIImageView extends AppCompatImageView {
    public UIImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
