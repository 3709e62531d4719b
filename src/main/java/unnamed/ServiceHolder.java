/*
 * Looks up a ServiceComponent from ComponentRegistry once, at construction; the field may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ServiceHolder {

    @Nullable
    public final ServiceComponent firestoreHolder;

    public ServiceHolder() {
        this.firestoreHolder = ComponentRegistry.lookup(ServiceComponent.class);
    }
}
