/*
 * Republishes Payload's primaryKey and secondaryKey as static field constants, copied once during
 * class initialization.
 */
package unnamed;

public final class AdFieldKeys {
    public static final FieldRegistry.Field primaryField;
    public static final FieldRegistry.Field secondaryField;

    static {
        primaryField = Payload.primaryKey;
        secondaryField = Payload.secondaryKey;
    }
}
