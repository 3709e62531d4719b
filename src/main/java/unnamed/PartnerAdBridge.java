package unnamed;

/** Glue to a partner ad SDK; set by that SDK's bridge when it is present. */
public abstract class PartnerAdBridge extends AdBridge {
    /**
     * Stays null until a partner SDK's bridge assigns it.
     */
    public static PartnerAdBridge instance;
}
