/*
 * Checks how PayloadParams reads the data bundle of a push message. The fm.n. keys map onto its
 * getters, a value that is not a number reads as null, and a key with the google. prefix reads as
 * empty.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.PayloadParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushPayloadTest {
    @Test
    public void bundleOfAPushMessageGivesItsPayload() {
        Bundle data = new Bundle();
        data.putString("fm.n.cfg_url", "http://127.0.0.1/config.json");
        data.putString("fm.n.clr_pref", "true");
        data.putString("fm.n.uri", "market://details?id=x");
        data.putString("count", "12x");
        data.putString("google.message_id", "0:1");

        PayloadParams params = new PayloadParams(data);

        assertEquals("http://127.0.0.1/config.json", params.getRemoteConfigUrl());
        assertTrue(params.isClearAdPrefs());
        assertEquals("market://details?id=x", params.getUri());
        // "12x" is not a whole number, so getInteger must give null rather than 12.
        assertNull(params.getInteger("count"));
        // The bundle holds a value under this key, yet getString must give an empty string.
        assertEquals("", params.getString("google.message_id"));
    }
}
