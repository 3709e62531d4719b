package unnamed;

import android.app.Application;

/**
 * Root of the framework's Application chain (AdApplication, then the app's own).
 */
public class BaseApplication extends Application {
}
