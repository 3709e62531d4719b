/*
 * Maps a language code from the picker to the drawable resource of its flag. It falls back to the
 * auto flag for null and for any code it does not list.
 */
package androidx.appcompat.app.langsupport;

/**
 * The flag shown beside each language of the picker.
 */
public class AppLanguageFlagUtil {
    public static int getDrawableRes(String code) {
        // A switch on a null String throws NullPointerException, so null is handled before it.
        if (code == null) {
            return R.drawable.ic_flag_auto;
        }
        // Matching is exact and case sensitive, so "EN" or "zh-hk" falls to the default. A
        // regional code such as "pt-BR" gets the auto flag rather than the pt one; only zh-HK and
        // zh-TW have regional entries.
        switch (code) {
            case "en": return R.drawable.ic_flag_en;
            case "es": return R.drawable.ic_flag_es;
            case "fr": return R.drawable.ic_flag_fr;
            case "hi": return R.drawable.ic_flag_hi;
            case "pt": return R.drawable.ic_flag_pt;
            case "de": return R.drawable.ic_flag_de;
            case "it": return R.drawable.ic_flag_it;
            case "ja": return R.drawable.ic_flag_ja;
            case "ko": return R.drawable.ic_flag_ko;
            case "nl": return R.drawable.ic_flag_nl;
            case "ar": return R.drawable.ic_flag_ar;
            case "cs": return R.drawable.ic_flag_cs;
            case "da": return R.drawable.ic_flag_da;
            case "hu": return R.drawable.ic_flag_hu;
            case "vi": return R.drawable.ic_flag_vi;
            case "in": return R.drawable.ic_flag_in;
            case "no": return R.drawable.ic_flag_no;
            case "fa": return R.drawable.ic_flag_fa;
            case "fi": return R.drawable.ic_flag_fi;
            case "pl": return R.drawable.ic_flag_pl;
            case "ro": return R.drawable.ic_flag_ro;
            case "ru": return R.drawable.ic_flag_ru;
            case "sv": return R.drawable.ic_flag_sv;
            case "th": return R.drawable.ic_flag_th;
            case "tr": return R.drawable.ic_flag_tr;
            case "uk": return R.drawable.ic_flag_uk;
            case "zh": return R.drawable.ic_flag_zh;
            case "zh-HK": return R.drawable.ic_flag_zh_hk;
            case "zh-TW": return R.drawable.ic_flag_zh_tw;
            case "fil": return R.drawable.ic_flag_fil;
            default: return R.drawable.ic_flag_auto;
        }
    }
}
