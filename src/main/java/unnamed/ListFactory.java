package unnamed;

public final class ListFactory implements ValueFactory<Object> {
    @Override
    public final Object create() {
        // Each call returns a new, separate list instance.
        return new ObjectList<>();
    }
}
