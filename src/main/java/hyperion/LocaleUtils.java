/*
 * Static helpers that parse a comma-separated language-tag string into a LocaleList and apply it
 * as a TextView's text locales.
 */
package hyperion;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleUtils {
    public static LocaleList parseLocales(String str) {
        return LocaleList.forLanguageTags(str);
    }

    public static void applyLocales(TextView text, LocaleList locales) {
        text.setTextLocales(locales);
    }
}
