package hyperion;

import android.content.SharedPreferences;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import java.util.ArrayList;

/**
 * Refreshes the text style of the tab strip it was built with whenever the font or text style
 * preference changes.
 */
public final class FontPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PersonalWorkSlidingTabStrip tabStrip;

    public FontPreferenceListener(PersonalWorkSlidingTabStrip personalWorkSlidingTabStrip) {
        this.tabStrip = personalWorkSlidingTabStrip;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ArrayList arrayList = PersonalWorkSlidingTabStrip.sInstances;
        // A null key (preferences cleared) is ignored.
        if (str == null) {
            return;
        }
        str.getClass();
        // Only these two keys lead to a refresh, and changes to every other key are ignored.
        if (str.equals("primary_font_id") || str.equals("pref_text_style")) {
            // Only the tab strip passed to the constructor is updated.
            this.tabStrip.updateTextStyle();
        }
    }
}
