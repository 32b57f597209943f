package hyperion;

import java.util.ArrayList;
import java.util.Locale;

import androidx.compose.ui.text.intl.LocaleList;

/**
 * The locales on API 24 and later (Compose's locale delegate for API 24): a language tag's
 * Locale, and the system's whole locale list in order.
 */
public final class LocaleProviderApi24 implements LocaleProvider {
    @Override
    public Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    @Override
    public LocaleList getSettings() {
        android.os.LocaleList system = android.os.LocaleList.getDefault();
        ArrayList<androidx.compose.ui.text.intl.Locale> locales = new ArrayList<>(system.size());
        for (int i = 0; i < system.size(); i++) {
            locales.add(new androidx.compose.ui.text.intl.Locale(system.get(i)));
        }
        return new LocaleList(locales);
    }
}
