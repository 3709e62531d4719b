/*
 * A single static int flag; it is zero until some code assigns it.
 */
package unnamed;

public final class FeatureFlags {
    public static int pollFlag;
}
