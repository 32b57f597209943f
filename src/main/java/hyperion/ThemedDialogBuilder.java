package hyperion;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Material's alert dialog builder in the given theme (light or dark by the system's mode). */
public final class ThemedDialogBuilder extends MaterialAlertDialogBuilder {
    public ThemedDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
