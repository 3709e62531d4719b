package unnamed;

import android.view.View;

/**
 * Start action of a view animation; kind 1 shows the view.
 */
public final class ViewStartAction implements Runnable {
    private final int kind;
    private final View view;

    public ViewStartAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // Any other kind does nothing, and the view is never hidden here.
        if (kind == 1) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
