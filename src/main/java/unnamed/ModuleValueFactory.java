/*
 * Provider that returns the static ValueModule.instance through a holder-class singleton. It
 * throws NullPointerException if that instance has not been set.
 */
package unnamed;

public final class ModuleValueFactory implements ValueProvider {

    public static final class SingletonHolder {

        public static final ModuleValueFactory INSTANCE = new ModuleValueFactory();
    }

    @Override
    public final Object get() {
        ModuleValue value = ValueModule.instance;
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
