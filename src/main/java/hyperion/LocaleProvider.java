package hyperion;

import java.util.Locale;

/**
 * Supplies a Locale for a language tag, plus the current locale list.
 */
public interface LocaleProvider {

    Locale toLocale(String languageTag);

    androidx.compose.ui.text.intl.LocaleList getSettings();
}
