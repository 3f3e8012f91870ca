package cg;

import java.util.HashMap;
import java.util.Map;

/**
 * The video player's localised messages under the shrinker's name: a(locale, strings) overwrites
 * the entries of strings that have a translation for that locale key ("de" or "de_DE"). No
 * translations are bundled here, so the English defaults the caller puts first stay.
 */
public final class PlayerTranslations {
    /** Translations by locale key; each maps a message key to its text. */
    public static final Map<String, Map<String, String>> TRANSLATIONS = new HashMap<>();

    private PlayerTranslations() {
    }

    public static void a(String localeKey, HashMap<String, String> strings) {
        Map<String, String> translated = TRANSLATIONS.get(localeKey);
        if (translated != null) {
            strings.putAll(translated);
        }
    }
}
