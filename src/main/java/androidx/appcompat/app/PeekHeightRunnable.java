package androidx.appcompat.app;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Posted after layout: sets the exit sheet's peek height to its content (kind 1). */
final class PeekHeightRunnable implements Runnable {
    private final int kind;
    private final BottomSheetBehavior behavior;
    private final FrameLayout sheet;

    PeekHeightRunnable(int kind, BottomSheetBehavior behavior, FrameLayout sheet) {
        this.kind = kind;
        this.behavior = behavior;
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; any other kind runs as a no-op.
        if (kind == 1) {
            ExitAdActivity.updatePeekHeight(behavior, sheet);
        }
    }
}
