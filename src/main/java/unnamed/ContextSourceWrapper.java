/*
 * Wraps an Android Context in a ContextSource for SourceWrapper.
 */
package unnamed;

import android.content.Context;

public final class ContextSourceWrapper extends SourceWrapper {
    public ContextSourceWrapper(Context context) {
        super(new ContextSource(context));
    }

}
