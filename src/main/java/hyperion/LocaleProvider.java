package hyperion;

import java.util.Locale;

/**
 * Supplies a Locale for a language tag, plus shared LocaleSettings.
 */
public interface LocaleProvider {

    Locale getLocale(String languageTag);

    LocaleSettings getSettings();
}
