// Stand-in for the consent SDK's ConsentRequestParameters (no registry serves it).
package unnamed;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
        public DebugSettings consentDebugSettings;
    }
}
