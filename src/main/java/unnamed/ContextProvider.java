package unnamed;

import android.content.Context;

/** The context of a call, or the engine's application context when the call has none. */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context resolve(Context src) {
        // A null argument falls back to the stored context, which may itself be null.
        return src != null ? src : context;
    }
}
