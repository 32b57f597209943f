package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The section names of the app drawer: the ICU alphabetic index bucket of a label's first letter in
 * the user's locales (English added); labels outside every bucket get "#" for a digit and "∙" else.
 */
public class AlphabeticIndexCompat {
    private static final String MID_DOT = "\u2219";

    private final AlphabeticIndex.ImmutableIndex index;

    public AlphabeticIndexCompat(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        Locale primary = locales.isEmpty() ? Locale.ENGLISH : locales.get(0);
        AlphabeticIndex builder = new AlphabeticIndex(primary);
        for (int i = 1; i < locales.size(); i++) {
            builder.addLabels(locales.get(i));
        }
        builder.addLabels(Locale.ENGLISH);
        index = builder.buildImmutableIndex();
    }

    public String computeSectionName(CharSequence title) {
        String label = title.toString().trim();
        String sectionName = index.getBucket(index.getBucketIndex(label)).getLabel();
        if (sectionName.trim().isEmpty() && !label.isEmpty()) {
            return Character.isDigit(label.codePointAt(0)) ? "#" : MID_DOT;
        }
        return sectionName;
    }
}
