/*
 * Keeps the activity's first content child sized to the window's visible display frame by
 * listening to global layout passes. The constructor caches the content view, its first child and
 * that child's FrameLayout params. onResume attaches the listener to the child's ViewTreeObserver,
 * onPause detaches it, and onDestroy drops the cached views. onPause has to run before onDestroy,
 * because onDestroy clears the observer reference that onPause uses to remove the listener.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

// Resizes the first child of the activity's content view to the visible display frame,
// e.g. while the soft keyboard is shown.
public class SoftInputAssist {

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            possiblyResizeChildOfContent();
        }
    };
    private final Rect visibleFrame = new Rect();
    private ViewGroup contentView;
    private int lastVisibleHeight = 0;

    private ViewTreeObserver viewTreeObserver;
    private View childView;
    private FrameLayout.LayoutParams childLayoutParams;

    public SoftInputAssist(Activity activity) {
        try {
            contentView = activity.findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }

            childView = contentView.getChildAt(0);
            if (childView == null) {
                return;
            }

            // If the child's params are not FrameLayout.LayoutParams the cast throws and the error
            // is swallowed. childLayoutParams then stays null, so every later resize returns
            // early.
            childLayoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
        } catch (Throwable ignored) {
        }
    }

    private void possiblyResizeChildOfContent() {
        if (contentView == null || childLayoutParams == null) {
            return;
        }

        if (childView == null) {
            return;
        }

        try {
            contentView.getWindowVisibleDisplayFrame(visibleFrame);
            int height = visibleFrame.height();
            // lastVisibleHeight starts at 0, so the first pass with a non-empty frame always
            // resizes. Later passes act only when the height changes, e.g. from 2000 to 1200 when
            // the keyboard opens.
            if (height != lastVisibleHeight) {
                childLayoutParams.height = height;
                childView.layout(visibleFrame.left, visibleFrame.top, visibleFrame.right, visibleFrame.bottom);
                childView.requestLayout();
                lastVisibleHeight = height;
            }
        } catch (Throwable ignored) {
        }
    }

    public void onDestroy() {
        childView = null;
        contentView = null;
        viewTreeObserver = null;
    }

    public void onPause() {
        final boolean invert = ViewUtil.invertFlag;
        try {
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);

                if (invert) {
                    viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public void onResume() {
        try {
            // A missing or dead observer is replaced by fetching the child's current one; once
            // onDestroy has cleared the child, no new observer is fetched.
            if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
                if (childView != null) {
                    viewTreeObserver = childView.getViewTreeObserver();
                }
            }

            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
        } catch (Throwable ignored) {
        }
    }
}
