// Stand-in for the consent SDK's ConsentRequestParameters (no registry serves it).
package unnamed;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;
    public final DebugSettings consentDebugSettings;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        consentDebugSettings = builder.consentDebugSettings;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
        public DebugSettings consentDebugSettings;
    }
}
