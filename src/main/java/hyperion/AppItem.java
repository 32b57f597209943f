/*
 * Holds one icon pack's package name, label and icon for the picker's list. All three fields are
 * final, so the item never changes after it is built.
 */
package hyperion;

import android.graphics.drawable.Drawable;

/** An installed icon pack in the icon pack picker. */
public final class AppItem extends ListItem {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;

    public AppItem(String packageName, CharSequence label, Drawable icon) {
        super(0);
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public CharSequence getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }
}
