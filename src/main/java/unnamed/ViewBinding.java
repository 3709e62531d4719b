package unnamed;

/** The app's view bindings: AndroidX's ViewBinding under the name the app's files use. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
