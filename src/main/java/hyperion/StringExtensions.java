package hyperion;

import kotlin.text.StringsKt;

/** Kotlin's String.replace(oldValue, newValue) (case sensitive); the Kotlin library does the work. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
