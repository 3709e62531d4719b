/*
 * Gson object constructor that returns a new empty ArrayList on each call.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class ListFactory implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ArrayList<>();
    }
}
