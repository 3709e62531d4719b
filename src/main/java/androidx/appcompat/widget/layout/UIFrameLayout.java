package androidx.appcompat.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class UIFrameLayout extends FrameLayout {
    public UIFrameLayout(Context context) {
        super(context);
    }

    public UIFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UIFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
