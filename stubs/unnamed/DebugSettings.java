// Stand-in for the consent SDK's ConsentDebugSettings (no registry serves it).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DebugSettings {
    public static class Builder {
        public int debugGeography;
        public boolean forceTesting;
        public final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
