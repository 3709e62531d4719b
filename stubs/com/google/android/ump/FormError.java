// Stand-in for the consent SDK's FormError (no registry serves it).
package com.google.android.ump;

public class FormError {
    /**
     * The message is dropped; the SDK's FormError returns it from getMessage().
     */
    public FormError(String message) {
    }
}
