/*
 * RecyclerView that scrolls itself. Once an adapter is set, a posted runnable scrolls by
 * (scrollDx, scrollDy) and reposts itself every pollIntervalMs while polling stays true.
 * Touch-down stops the loop. Release or cancel restarts it, and so does touch-down itself when
 * FeatureFlags.pollFlag is non-zero. The runnable holds the view weakly, so a pending post does
 * not keep a discarded view alive.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import unnamed.FeatureFlags;

public class AutoPollRecyclerView extends RecyclerView {

    public static final class PollRunnable implements Runnable {
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public final void run() {
            final AutoPollRecyclerView view = viewRef.get();
            // Rechecked on every run, because removeCallbacks cannot stop a run that is already
            // executing; clearing polling ends the chain.
            if (view != null && view.polling) {
                view.scrollBy(view.scrollDx, view.scrollDy);
                view.postDelayed(this, view.pollIntervalMs);
            }
        }
    }

    public final PollRunnable pollRunnable = new PollRunnable(this);

    public boolean polling;

    /**
     * About one frame at 60 Hz; the first post after each restart uses a fixed 16 ms regardless of
     * this value.
     */
    public long pollIntervalMs = 16;

    public int scrollDx = 2;
    public int scrollDy = 0;

    /**
     * Any pending post is removed before posting again, so repeated calls never leave two
     * runnables chained.
     */
    private void addTimePoll() {
        if (polling) {
            polling = false;
            removeCallbacks(pollRunnable);
        }
        polling = true;
        postDelayed(pollRunnable, 16L);
    }

    public AutoPollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Every adapter change restarts scrolling, including setAdapter(null).
        addTimePoll();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        final int pollFlag = FeatureFlags.pollFlag;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (!polling) {
                    return super.onTouchEvent(e);
                }
                // Stop the poll loop on touch
                polling = false;
                removeCallbacks(pollRunnable);
                // With pollFlag 0 the touch goes through and polling stays off until UP or CANCEL
                // arrives; otherwise the break leads to an immediate restart below.
                if (pollFlag == 0) {
                    return super.onTouchEvent(e);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                break;
            }
            default: {
                return super.onTouchEvent(e);
            }
        }
        // Reached on UP, CANCEL and OUTSIDE, and on DOWN when pollFlag is non-zero.
        if (!polling) {
            addTimePoll();
        }
        return super.onTouchEvent(e);
    }

    /**
     * Sets the offsets scrolled on each poll.
     *
     * @param dx horizontal offset in pixels
     * @param dy vertical offset in pixels
     */
    public void setScrollStep(int dx, int dy) {
        this.scrollDx = dx;
        this.scrollDy = dy;
    }

    /**
     * @param pollTimeInMs delay between polls in milliseconds; ignored unless positive
     */
    public void setTimePoll(long pollTimeInMs) {
        if (pollTimeInMs > 0) {
            this.pollIntervalMs = pollTimeInMs;
        }
    }
}
