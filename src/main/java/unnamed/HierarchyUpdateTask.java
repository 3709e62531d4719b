/*
 * Sends a JSON view-hierarchy state to chosen sessions, skipping it when equal to the last state
 * sent. doInBackground compares with the holder's lastState and, on a change, stores it and
 * returns the JSON text; null means no change. onPostExecute then calls setNativeViewHierarchy
 * through the bridge of each registered session whose id is in the task's set.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class HierarchyUpdateTask extends PublishTask {
    public HierarchyUpdateTask(HierarchyState hierarchyState, HashSet sessionIds, JSONObject state, long timestamp) {
        super(hierarchyState, sessionIds, state, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (OmidJsonUtils.isEqual(this.state, ((HierarchyState) this.stateHolder).lastState)) {
            return null;
        }
        ((HierarchyState) this.stateHolder).lastState = this.state;
        return this.state.toString();
    }

    @Override
    public final void onPostExecute(String result) {
        SessionRegistry registry;
        if (!TextUtils.isEmpty(result) && (registry = SessionRegistry.instance) != null) {
            for (TrackedSession session : Collections.unmodifiableCollection(registry.sessions)) {
                if (this.sessionIds.contains(session.id)) {
                    SessionBridge bridge = session.bridge;
                    // A bridge with a later update time than this task keeps its newer data; equal
                    // or older times receive this state and get state 2.
                    if (this.timestamp >= bridge.updateTime) {
                        bridge.state = 2;
                        JsBridge.callMethod(bridge.getTarget(), "setNativeViewHierarchy", result);
                    }
                }
            }
        }
        super.onPostExecute(result);
    }
}
