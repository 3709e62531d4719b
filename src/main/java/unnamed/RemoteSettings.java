package unnamed;

import java.util.HashMap;

/**
 * The app's remote configuration values: none are fetched here, so every read gives its default
 * unless a test puts values in.
 */
public final class RemoteSettings extends ConfigValues {
    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static final RemoteSettings INSTANCE = new RemoteSettings();

    private RemoteSettings() {
        super(new HashMap<>());
    }

    public static RemoteSettings getInstance() {
        return INSTANCE;
    }
}
