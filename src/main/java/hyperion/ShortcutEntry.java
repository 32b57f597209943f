package hyperion;

import android.content.ComponentName;

/**
 * One activity that creates shortcuts (it handles CREATE_SHORTCUT): its component, label and
 * icon, and the label of the app it belongs to, under which the action chooser groups it. Its
 * component is its key in a lazy list (ValueBox, LauncherTaskDispatcher kind 22).
 */
public final class ShortcutEntry extends ValueBox {
    public final ComponentName componentName;
    public final String label;
    public final BitmapImage icon;
    public final String appLabel;

    public ShortcutEntry(ComponentName componentName, String label, BitmapImage icon, String appLabel) {
        super(componentName);
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
        this.appLabel = appLabel;
    }
}
