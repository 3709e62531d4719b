/*
 * Static helpers for views: sliding a view in or out along Y, forcing haptic feedback, and touch
 * listeners that shrink a view while it is pressed and report taps or touch phases. The two touch
 * helpers replace the view's OnTouchListener, and both read the shared static invertFlag on each
 * event. When the flag is set, a down event also runs through the out-of-bounds check, and in the
 * touch variant an up event also triggers the cancel callback. SoftInputAssist.onPause also reads
 * invertFlag.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.BaseRecyclerAdapter;

public class ViewUtil {

    /**
     * Acts only on a VISIBLE view: the view slides down by its measured height over 200 ms and
     * becomes GONE when the animation ends.
     */
    public static void hideViewY(final View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setTranslationY(0);
            view.setEnabled(false);
            // The view is disabled during the slide out and left disabled after being set to GONE
            // at the end; showViewY enables it again.
            view.animate().translationY(view.getMeasuredHeight())
                    .setDuration(200L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    public static void performHapticFeedback(View view) {
        try {
            view.setHapticFeedbackEnabled(true);
            // FLAG_IGNORE_GLOBAL_SETTING asks the platform to play the feedback even if haptics
            // are turned off in system settings. Any exception, including one from a null view, is
            // swallowed.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        } catch (Throwable t) {
        }
    }

    public static void scale(@NonNull View view, float value) {
        view.setScaleX(value);
        view.setScaleY(value);
    }

    public static void setOnClickListener(@NonNull View view, View.OnClickListener listener) {
        setOnClickListener(view, listener, 0.9f);
    }

    public static void setOnClickListener(final @NonNull View view,
                                          final View.OnClickListener listener,
                                          final float scaleValue
    ) {
        view.setFocusable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            private boolean pressed;
            private Rect touchBounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final boolean invert = invertFlag;

                // With no listener the event is left unconsumed, so the view's default handling
                // applies.
                if (listener == null) {
                    return false;
                }

                // Events carrying more than one pointer are consumed and otherwise ignored,
                // leaving the pressed state and scale as they were.
                if (event.getPointerCount() != 1) {
                    return true;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are stored in parent coordinates to match the converted touch
                        // point below.
                        this.touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        this.pressed = true;
                        scale(v, scaleValue);
                        if (!invert) {
                            return true;
                        }
                        // fall through to the bounds check
                    case MotionEvent.ACTION_MOVE:
                        // Converts the local touch point to parent coordinates. A view spanning
                        // 100..300 by 50..150, touched at local (250, 20), gives (350, 70). That
                        // point is outside because Rect.contains excludes the right edge at 300,
                        // so the press is dropped and the scale restored.
                        final int x = v.getLeft() + (int) event.getX();
                        final int y = v.getTop() + (int) event.getY();
                        if (touchBounds != null && !touchBounds.contains(x, y)) {
                            pressed = false;
                            scale(v, 1f);
                            return false;
                        }
                        return true;

                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP: {
                        // The click fires only if the finger never left the bounds. performClick
                        // runs the view's own click handling first, and then the supplied listener
                        // runs.
                        if (pressed) {
                            v.performClick();
                            listener.onClick(v);
                        }
                        pressed = false;
                        touchBounds = null;
                        scale(v, 1f);
                        return true;
                    }

                    default: {
                        // Any other action, such as a cancel, drops the press without a click.
                        pressed = false;
                        touchBounds = null;
                        scale(v, 1f);
                    }
                    return true;
                }
            }
        });
    }

    // setOnTouchListener(view, listener, 0.9f)
    public static void setOnTouchListener(@NonNull View view, OnTouchViewListener listener) {
        setOnTouchListener(view, listener, 0.9f);
    }

    public static void setOnTouchListener(final @NonNull View view,
                                          final OnTouchViewListener listener,
                                          final float scaleValue
    ) {
        view.setFocusable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            private Rect touchBounds = null;

            {
                final boolean invert = invertFlag;
                // Each listener created while BaseRecyclerAdapter.mode is nonzero toggles the shared static
                // invertFlag, which changes the behaviour of every handler and of
                // SoftInputAssist.onPause.
                if (BaseRecyclerAdapter.mode != 0) {
                    invertFlag = !invert;
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final boolean invert = invertFlag;

                if (listener == null) {
                    return false;
                }

                if (event.getPointerCount() != 1) {
                    return true;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_DOWN:
                        this.touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        scale(v, scaleValue);
                        // onTouchDown runs before the optional bounds check, so it fires even when
                        // invertFlag makes the down event fall through.
                        listener.onTouchDown(v, event);
                        if (!invert) {
                            return true;
                        }
                        // fall through to the bounds check
                    case MotionEvent.ACTION_MOVE:
                        final int x = v.getLeft() + (int) event.getX();
                        final int y = v.getTop() + (int) event.getY();
                        // Leaving the bounds only restores the scale. No callback runs and
                        // touchBounds is kept, so a later up still reaches onTouchUp.
                        if (touchBounds != null && !touchBounds.contains(x, y)) {
                            scale(v, 1f);
                            return false;
                        }
                        return true;

                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP: {
                        // Unlike the click helper, this up callback runs without checking where
                        // the finger is.
                        touchBounds = null;
                        scale(v, 1f);
                        v.performClick();
                        listener.onTouchUp(v, event);
                        if (!invert) {
                            return true;
                        }
                        // fall through to the cancel handling
                    }

                    // Reached directly on a cancel, or after an up when invertFlag is set; in that
                    // second case onTouchUp and onTouchCancel both run.
                    case MotionEvent.ACTION_CANCEL: {
                        touchBounds = null;
                        scale(v, 1f);
                        listener.onTouchCancel(v, event);
                    }
                    return true;

                    default:
                        return true;
                }
            }
        });
    }

    public static void showViewY(final View view) {
        if (view != null && (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE)) {
            // Starts one measured height below and slides up; visibility and input return at
            // animation start so the slide can be seen.
            view.setTranslationY(view.getMeasuredHeight());
            view.animate().translationY(0)
                    .setDuration(250L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            view.setVisibility(View.VISIBLE);
                            view.setEnabled(true);
                        }
                    }).start();
        }
    }

    public static void showViewY(final View view, float height) {
        if (view == null) {
            return;
        }

        // A height of 0 means use the measured height, e.g. 120px slides up from 120 to 0. A
        // negative or still-zero height leaves the view untouched, and visibility is never changed
        // here.
        if (height == 0) {
            height = view.getMeasuredHeight();
        }

        if (height <= 0) {
            return;
        }

        view.setTranslationY(height);
        // The view is disabled during the slide and enabled again at its end.
        view.setEnabled(false);
        view.animate().translationY(0)
                .setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setEnabled(true);
                    }
                }).start();
    }

    /**
     * Starts false. Each handler reads it again on every event instead of keeping the value from
     * when it was created.
     */
    public static boolean invertFlag;
}
