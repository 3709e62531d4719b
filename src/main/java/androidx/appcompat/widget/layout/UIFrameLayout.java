/*
 * A plain FrameLayout with only the two-argument constructor that layout inflation uses; it adds
 * no behaviour.
 */
package androidx.appcompat.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class UIFrameLayout extends FrameLayout {
    public UIFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
