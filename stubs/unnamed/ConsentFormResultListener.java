// Stand-in for the consent SDK's UserMessagingPlatform.OnConsentFormLoadFailureListener (no
// registry serves the SDK).
package unnamed;

public interface ConsentFormResultListener {
    void onConsentFormLoadFailure(ConsentFormError error);
}
