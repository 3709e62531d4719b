package unnamed;

/**
 * Glue to the SDK behind AdMob's mediation adapters; set by that SDK's bridge when it is present.
 */
public abstract class AdMediationBridge extends AdBridge {
    /**
     * Null until that bridge sets it. Read it with a null check.
     */
    public static AdMediationBridge instance;
}
