// Stand-in for the consent SDK's FormError (no registry serves it).
package unnamed;

public class ConsentFormError {
    public ConsentFormError(String message) {
    }
}
