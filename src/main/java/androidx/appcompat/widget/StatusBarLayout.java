/*
 * A FrameLayout that moves itself clear of the system bars by setting its own top and/or bottom
 * margin. initAttributes decides which edges to pad and how. applyMargin then either registers a
 * window-insets listener that copies inset values into the margins on every dispatch, or posts a
 * one-time read of the framework's status and navigation bar height dimensions. The margin getters
 * read back whatever the parent's MarginLayoutParams currently hold.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.app.langsupport.R;


public class StatusBarLayout extends FrameLayout {

    /**
     * Values of the sb_enable_margin attribute. BOTH is TOP and BOTTOM combined, and any other
     * value enables neither edge.
     */
    private static final int TOP = 0x10;
    private static final int BOTTOM = 0x20;
    private static final int BOTH = 0x30;

    private boolean enableTopMargin;
    private boolean enableBottomMargin;
    private boolean useWindowInsets;

    public StatusBarLayout(Context context) {
        this(context, null);
    }

    public StatusBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
        applyMargin();
    }

    public StatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(context, attrs);
        applyMargin();
    }

    private void applyMargin() {
        if (useWindowInsets) {
            ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> applyWindowInsetsMargins(v, insets));
        } else {
            // Posting defers the read to a later main-thread turn; if the layout params are still
            // null then, nothing is changed.
            post(() -> applyStatusBarMarginsNow());
        }
    }

    private int getNavigationBarHeight(Context context) {
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    private int getStatusBarHeight(Context context) {
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        // Falls back to 24dp rounded up, e.g. 66px at density 2.75. The navigation bar height has
        // no fallback and is 0.
        final int defaultHeight = (int) Math.ceil(24 * resources.getDisplayMetrics().density);
        return defaultHeight;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarLayout);

        // Defaults to TOP (0x10), so only the top margin is applied unless the attribute says
        // otherwise.
        int enableMargin = a.getInt(R.styleable.StatusBarLayout_sb_enable_margin, 0x10);
        enableTopMargin = enableMargin == TOP || enableMargin == BOTH;
        enableBottomMargin = enableMargin == BOTTOM || enableMargin == BOTH;
        useWindowInsets = a.getBoolean(R.styleable.StatusBarLayout_sb_window_insets, true);

        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private WindowInsetsCompat applyWindowInsetsMargins(View v, WindowInsetsCompat insets) {
        final Insets statusInsets = insets.getInsets(7);

        // The cast requires the parent to supply MarginLayoutParams; otherwise it throws.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Only enabled edges are written; a disabled edge keeps whatever margin it already had.
        if (enableTopMargin) {
            lp.topMargin = statusInsets.top;
        }

        if (enableBottomMargin) {
            lp.bottomMargin = statusInsets.bottom;
        }

        requestLayout();
        // The insets are returned unconsumed so children still receive them.
        return insets;
    }

    private void applyStatusBarMarginsNow() {
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (lp != null) {
            final Context context = this.getContext();

            if (enableTopMargin) {
                lp.topMargin = getStatusBarHeight(context);
            }

            if (enableBottomMargin) {
                lp.bottomMargin = getNavigationBarHeight(context);
            }

            requestLayout();
        }
    }

    public int getBottomMargin() {
        final Rect margins = getMargins();
        return margins.bottom;
    }

    public int getEndMargin() {
        final Rect margins = getMargins();
        return margins.right;
    }

    @NonNull
    public Rect getMargins() {
        // Returns a new Rect on each call, all zeros when no params are set.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        if (lp != null) {
            return new Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        }
        return new Rect(0, 0, 0, 0);
    }

    /**
     * Reads leftMargin directly, regardless of layout direction; getEndMargin likewise reads
     * rightMargin.
     */
    public int getStartMargin() {
        final Rect margins = getMargins();
        return margins.left;
    }

    public int getTopMargin() {
        final Rect margins = getMargins();
        return margins.top;
    }

}
