// Stand-in for the consent SDK's UserMessagingPlatform.OnConsentFormLoadSuccessListener (no
// registry serves the SDK).
package unnamed;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
