/*
 * A NestedScrollView that suppresses any throwable raised while the superclass handles a size
 * change; all other behaviour is inherited unchanged.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class WrapNestedScrollView extends NestedScrollView {

    public WrapNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public WrapNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // When the superclass throws, the error is dropped and no other size-change handling runs.
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Throwable ignored) {
        }
    }
}
