// Stand-in for the consent SDK's FormError (no registry serves it).
package unnamed;

public class ConsentFormError {
    public final String message;

    public ConsentFormError(String message) {
        this.message = message;
    }
}
