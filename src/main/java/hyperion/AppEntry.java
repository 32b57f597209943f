package hyperion;

import android.content.ComponentName;

/** One app of an app chooser: its component, label and icon. */
public final class AppEntry {
    public final ComponentName componentName;
    public final String label;
    public final BitmapImage icon;

    public AppEntry(ComponentName componentName, String label, BitmapImage icon) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
    }
}
