/*
 * Stores the chosen language in the "pref_ad_language" preferences as a code plus a changed flag,
 * and turns codes into Locales applied to a context's resources. The activity saves with
 * setLanguage and restores through isLanguage, getLanguage and applyNewLocale. The display lookups
 * read the same resource arrays as the activity's list. Preference errors are swallowed and
 * replaced by defaults.
 */
package androidx.appcompat.app.langsupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.StringChecks;

public class AppLanguageUtil {

    /**
     * Codes that newLocale accepts. Any other code, including regional forms other than zh-HK and
     * zh-TW, makes newLocale return null.
     */
    private static final List<String> langList;
    private static final String PREF_LANGUAGE_CODE = "key_ad_lang_code";
    private static final String PREF_LANGUAGE_CHANGED = "key_ad_lang_changed";

    static {
        langList = Arrays.asList("en", "es", "fr","hi",
                "pt", "de", "it", "ja", "ko", "nl",
                "ar", "cs", "da", "hu", "vi","in", "no",
                "fa", "fi", "pl", "ro", "ru",
                "sv", "th","tr", "uk", "zh", "zh-HK", "zh-TW", "fil",
                "tl");
    }

    /**
     * Set flag is the language change
     */
    public static void setLanguage(Context context, String code) {
        try {
            // The changed flag is written with the code, so isLanguage starts returning true. If
            // an error is thrown, nothing is stored and the caller is not told.
            getSharedPreferences(context).edit()
                    .putString(PREF_LANGUAGE_CODE, code)
                    .putBoolean(PREF_LANGUAGE_CHANGED, true)
                    .apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Check is the language changed
     */
    public static boolean isLanguage(Context context) {
        try {
            return getSharedPreferences(context).getBoolean(PREF_LANGUAGE_CHANGED, false);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Reset the language change
     */
    public static void resetLanguage(Context context) {
        try {
            // Removing the flag makes isLanguage false but keeps the saved code.
            getSharedPreferences(context).edit()
                    .remove(PREF_LANGUAGE_CHANGED)
                    .apply();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Disable the language change
     */
    public static boolean disableLanguage(Context context) {
        try {
            // Has the same effect on isLanguage as resetLanguage. The result only reports whether
            // an exception occurred, because apply writes in the background.
            getSharedPreferences(context).edit()
                    .putBoolean(PREF_LANGUAGE_CHANGED, false)
                    .apply();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Get code from previous saved settings
     */
    public static String getLanguage(Context context) {
        try {
            // Falls back to "auto" when no code is saved or the preferences cannot be read.
            return getSharedPreferences(context).getString(PREF_LANGUAGE_CODE, "auto");
        } catch (Throwable ignored) {

        }
        return "auto";
    }

    public static SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences("pref_ad_language", Context.MODE_PRIVATE);
    }

    @Nullable
    public static Locale newLocale(@Nullable String code) {
        // "auto" and "not-set" map to the device default. A listed code is split on '-': "zh-TW"
        // becomes Locale("zh","TW") and "fil" becomes Locale("fil"). Null, empty or unlisted codes
        // give null.
        if (StringChecks.areEqual("auto", code) || StringChecks.areEqual("not-set", code)) {
            return Locale.getDefault();
        } else if (checkLanguage(code)) {
            String[] codes = code.split("-");
            if (codes.length >= 2) {
                return new Locale(codes[0], codes[1]);
            } else {
                return new Locale(code);
            }
        } else {
            return null;
        }
    }

    @NonNull
    public static ArrayList<AppLanguageModel> getLanguages(Context context) {
        Resources re = context.getResources();
        String[] displays = re.getStringArray(R.array.language_display);
        String[] codes = re.getStringArray(R.array.language_code);
        ArrayList<AppLanguageModel> languages = new ArrayList<>();
        int length = Math.min(codes.length, displays.length);
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                String code = codes[i];
                languages.add(
                        new AppLanguageModel(AppLanguageFlagUtil.getDrawableRes(code), displays[i], code));
            }
        }
        return languages;
    }

    @NonNull
    public static String getLangDisplay(Context context) {
        try {
            Resources re = context.getResources();
            String[] displays = re.getStringArray(R.array.language_display);
            String[] codes = re.getStringArray(R.array.language_code);
            int length = Math.min(codes.length, displays.length);
            if (length > 0) {
                String currentCode = AppLanguageUtil.getLanguage(context);
                if ("auto".equals(currentCode)) {
                    return re.getString(R.string.ap_label_language_auto);
                }
                for (int i = 0; i < length; i++) {
                    if (StringChecks.areEqual(currentCode, codes[i])) {
                        return displays[i];
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static Context applyNewLocale(Context app, @Nullable String code) {
        // An unknown code leaves the context untouched.
        Locale appLocale = newLocale(code);
        if (appLocale == null) {
            return app;
        }
        try {
            Resources resources = app.getResources();
            Configuration configuration = new Configuration();
            // Also changes the JVM default Locale, which affects the whole process, not just this
            // context.
            Locale.setDefault(appLocale);
            configuration.setLocale(appLocale);
            configuration.setLayoutDirection(appLocale);
            // Updates the given context's own Resources in place, so the same context object is
            // returned.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Throwable ignored) {
        }
        return app;
    }

    @Deprecated
    private static void setLocaleForApi24(Configuration config, Locale target) {
        Set<Locale> set = new LinkedHashSet<>();
        set.add(target);

        LocaleList all = LocaleList.getDefault();
        for (int i = 0; i < all.size(); i++) {
            set.add(all.get(i));
        }
        Locale[] locales = set.toArray(new Locale[0]);
        config.setLocales(new LocaleList(locales));
        config.setLayoutDirection(target);
    }

    private static boolean checkLanguage(String code) {
        try {
            // Null or empty codes are rejected before the list lookup.
            if (code == null || code.length() <= 0) {
                return false;
            }
            return langList.contains(code);
        } catch (Throwable ignored) {

        }
        return false;
    }

    @NonNull
    private static Locale getAppLocale(@NonNull Context context) {
        try {
            SharedPreferences pref = getSharedPreferences(context);
            if (pref.getBoolean(PREF_LANGUAGE_CHANGED, false)) {
                String code = pref.getString(PREF_LANGUAGE_CODE, "auto");
                if (!"auto".equals(code) && !"not-set".equals(code)) {
                    String[] codes = code.split("-");
                    if (codes.length >= 2) {
                        return new Locale(codes[0], codes[1]);
                    } else {
                        return new Locale(code);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return Locale.getDefault();
    }

    public static boolean isAppLayoutRtl(@Nullable Context context) {
        // For example, a saved "ar" with the flag set gives true. A null context falls back to the
        // device default Locale.
        Locale locale = context == null ? Locale.getDefault() : getAppLocale(context);
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
