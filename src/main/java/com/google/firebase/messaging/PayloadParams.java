/*
 * Wraps a message data Bundle as a thread-safe string map and reads typed values from it by key.
 * The constructor copies the pairs returned by
 * Constants.MessagePayloadKeys.extractDeveloperDefinedPayload once. Every typed getter goes
 * through getString, so an absent or null key reads as an empty string and then as false or null.
 * The named accessors each look up a fixed key under the fm.n. prefix.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import androidx.collection.ArrayMap;

public class PayloadParams {


    public static final String LINK ="fm.n.link";

    public static final String RESERVED_PREFIX = "fm";
    public static final String SILENT = "fm.n.sl";
    public static final String ON_GOING = "fm.n.og";
    private static final String REMOTE_CONFIG_URL = "fm.n.cfg_url";
    public static final String NO_TAG = "fm.n.ntag";
    private static final String URI_PARAM = "fm.n.uri";
    public static final String NOTIFICATION_FOREGROUND = "fm.n.nfg";
    private static final String CLEAR_AD_PREFS = "fm.n.clr_pref";
    public static final String NOTIFICATION_PREFIX = "fm.n.";
    public static final String IGNORE_NOTIFICATION = "fm.n.ign";


    public static final class Extras {

           public static final String DESC = "fm.n.fd";
        public static final String DATA = "fm_data";

        public static final String ENABLE = "fm.n.d.e";

    }

    /**
     * This map rejects null keys, so getString tests the key for null before any lookup.
     */
    private final ConcurrentHashMap<String, String> payloads = new ConcurrentHashMap<>();

    public PayloadParams(@NonNull Bundle data) {

        if (data == null) {
            throw new NullPointerException("data");
        }

        ArrayMap<String, String> payloadData = Constants.MessagePayloadKeys
                .extractDeveloperDefinedPayload(data);


        // A null or empty result leaves the map empty, so every lookup returns its default.
        if (payloadData != null && !payloadData.isEmpty()) {
            payloads.putAll(payloadData);
        }

    }

    /**
     * After clearing, getString returns "" for every key and the typed getters return false or
     * null.
     */
    public void clear() {

        payloads.clear();



    }


    public boolean getBoolean(String key) {

        String value = getString(key);
        // parseBoolean ignores case, so "1", "true" and "TRUE" give true, while "0", "yes" or a
        // missing key (read as "") give false.
        return ("1".equals(value) || Boolean.parseBoolean(value));

    }


    public Integer getInteger(String key) {

        String value = getString(key);
        // Empty or non-numeric text such as "12a" yields null instead of throwing.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException exp) {

            }
        }
        return null;
    }

    public Long getLong(String key) {

        String value = getString(key);
        // This follows the same rule as getInteger but with the long range, so "3000000000" parses
        // here, whereas getInteger would return null for it.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException exp) {

            }
        }
        return null;
    }


    public String getString(String key) {


        try {
            // A null key or a key that is not stored falls through to the empty-string default
            // rather than returning null.
            if (key != null && this.payloads.containsKey(key)) {
                return this.payloads.get(key);
            }

        } catch (Throwable exp) {

        }

        // return default
        return "";
    }


    public String getRemoteConfigUrl() {


        return getString(REMOTE_CONFIG_URL);
    }


    public String getUri() {

        return getString(URI_PARAM);
    }


    public boolean ignoreNotifications() {

        return getBoolean(IGNORE_NOTIFICATION);
    }


    @Override
    public @NonNull
    String toString() {

        return payloads.toString();
    }


    public boolean isClearAdPrefs() {

        return getBoolean(CLEAR_AD_PREFS);
    }


}
