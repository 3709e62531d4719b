package unnamed;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * Layout direction of a locale.
 */
public final class LayoutDirectionHelper {
    public static int apiLevel;

    public static final class Impl {
        public static int getLayoutDirection(Locale locale) {
            return TextUtilsCompat.getLayoutDirectionFromLocale(locale);
        }
    }
}
