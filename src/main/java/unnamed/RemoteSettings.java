package unnamed;

import java.util.HashMap;

/**
 * The app's remote configuration: the values fetched for this install, empty until a fetch
 * supplies them, so every read gives its default.
 */
public final class RemoteSettings extends ConfigValues {
    private static final RemoteSettings INSTANCE = new RemoteSettings();

    private RemoteSettings() {
        super(new HashMap<>());
    }

    public static RemoteSettings getInstance() {
        return INSTANCE;
    }
}
