/*
 * ListenerSet event that calls onEvent on each listener. Each listener is cast to
 * AnalyticsEventListener, so a listener of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FunctionInvoker implements ListenerSet.Event {

    @Override
    public final void invoke(Object value) {
        ((AnalyticsEventListener) value).onEvent();
    }

    // The captured arguments are not used by the event.
    public FunctionInvoker(AnalyticsListener.EventTime eventTime, MediaLoadData loadData, int index) {}
}
