package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Ad container: a template view for the house ad, a monetize view for the network ad, and a
 * placeholder (shimmer) over both until an ad shows or the default timeout passes.
 */
public class FrameAdLayout extends FrameLayout {
    /**
     * The timeout is in milliseconds, so 10000 hides the placeholder after ten seconds.
     */
    public static final long DEFAULT_SHIMMER_TIMEOUT = 10000;

    private final FrameLayout templateView;
    private final FrameLayout monetizeView;
    private final FrameLayout shimmerView;
    /**
     * A single Runnable instance lets removeCallbacks find and cancel the pending post.
     */
    private final Runnable hideShimmerTask = this::hideShimmer;

    public FrameAdLayout(Context context) {
        this(context, null);
    }

    public FrameAdLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameAdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        templateView = new FrameLayout(context);
        monetizeView = new FrameLayout(context);
        shimmerView = new FrameLayout(context);
        shimmerView.setBackgroundColor(Color.rgb(224, 224, 224));
        addView(templateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monetizeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The placeholder is added last, so it draws above both ad views. MATCH_PARENT makes it
        // cover the whole frame.
        addView(shimmerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Views that a layout file puts inside the frame are part of its placeholder. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Indices 0..2 hold the three views built in the constructor, so anything from index 3 on
        // came from the layout file.
        while (getChildCount() > 3) {
            View child = getChildAt(3);
            // The child is removed first because addView throws for a view that still has a
            // parent.
            removeViewAt(3);
            shimmerView.addView(child);
        }
    }

    public ViewGroup getTemplateView() {
        return templateView;
    }

    public ViewGroup getMonetizeView() {
        return monetizeView;
    }

    public void hideShimmer() {
        removeCallbacks(hideShimmerTask);
        shimmerView.setVisibility(View.GONE);
    }

    public void stopShimmer() {
        hideShimmer();
    }

    public void setDefaultShimmerTimeout() {
        // Removing first keeps only one timeout pending, so a second call restarts the full ten
        // seconds.
        removeCallbacks(hideShimmerTask);
        postDelayed(hideShimmerTask, DEFAULT_SHIMMER_TIMEOUT);
    }

    /** Clears the house ad template and the placeholder. */
    public void clearTemplate() {
        templateView.removeAllViews();
        hideShimmer();
    }
}
