package hyperion;

import android.content.Context;

/** Holds the icon cache's database helper. */
public final class IconDbHolder {
    public final DatabaseHelper helper;

    public IconDbHolder(Context context) {
        helper = new DatabaseHelper(context);
    }
}
