package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press, release and cancel of a touched view (ViewUtil.setOnTouchListener).
 */
public interface OnTouchViewListener {
    /**
     * Each callback receives the touched view and its MotionEvent.
     */
    void onTouchDown(View view, MotionEvent event);

    void onTouchUp(View view, MotionEvent event);

    void onTouchCancel(View view, MotionEvent event);
}
