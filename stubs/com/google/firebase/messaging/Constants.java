// Stand-in for Firebase Cloud Messaging's Constants (com.google.firebase:firebase-messaging, not served by the
// registry): only the payload-key helper that PayloadParams calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class Constants {
    public static final class MessagePayloadKeys {
        /** The data entries the sender put in the message, without the keys that the messaging service reserves. */
        public static ArrayMap<String, String> extractDeveloperDefinedPayload(Bundle bundle) {
            ArrayMap<String, String> payload = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    payload.put(key, (String) value);
                }
            }
            return payload;
        }
    }
}
