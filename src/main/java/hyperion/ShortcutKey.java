package hyperion;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * Identifies one deep shortcut: its package, its shortcut id (kept as the class name of the
 * component) and the user.
 */
public class ShortcutKey extends PackageUserKey {

    public ShortcutKey(String packageName, UserHandle user, String id) {
        super(new ComponentName(packageName, id), user);
    }

    public ShortcutKey(ComponentName componentName, UserHandle user) {
        super(componentName, user);
    }

    public String getId() {
        return componentName.getClassName();
    }

    public static ShortcutKey of(ComponentName componentName, UserHandle user) {
        return new ShortcutKey(componentName, user);
    }

    public static ShortcutKey fromInfo(ShortcutRequest shortcut) {
        return new ShortcutKey(shortcut.getPackageName(), shortcut.getUser(), shortcut.getId());
    }

    /** The key of a deep shortcut item on the workspace, from its launch intent. */
    public static ShortcutKey fromItem(ItemInfo info) {
        android.content.Intent intent = info.getIntent();
        return new ShortcutKey(intent.getPackage(), info.user, intent.getStringExtra(ShortcutRequest.EXTRA_SHORTCUT_ID));
    }
}
