/*
 * Wraps the platform's ShortcutInfo, forwarding each getter to it, and builds the launch intent
 * that a workspace item stores for the shortcut.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** A deep shortcut an app publishes (the platform's ShortcutInfo), as the model uses it. */
public class ShortcutRequest {
    /**
     * ShortcutKey.fromItem reads the id back from this extra and the package from the intent's
     * package, so makeIntent and fromItem must agree on both.
     */
    public static final String EXTRA_SHORTCUT_ID = "shortcut_id";
    public static final String INTENT_CATEGORY = "com.android.launcher3.DEEP_SHORTCUT";

    public final ShortcutInfo shortcutInfo;

    public ShortcutRequest(ShortcutInfo shortcutInfo) {
        this.shortcutInfo = shortcutInfo;
    }

    /** The intent a workspace item keeps to start this shortcut through LauncherApps. */
    public Intent makeIntent() {
        // The category tags the intent as a deep shortcut; the component is the shortcut's
        // activity and the extra carries its id, so the item can be matched back to the shortcut
        // later.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(INTENT_CATEGORY)
                .setComponent(getActivity())
                .setPackage(getPackageName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra(EXTRA_SHORTCUT_ID, getId());
    }

    public String getPackageName() {
        return shortcutInfo.getPackage();
    }

    public String getId() {
        return shortcutInfo.getId();
    }

    /**
     * Always a one-element list holding only this shortcut's id.
     */
    public List<String> getIds() {
        return Collections.singletonList(shortcutInfo.getId());
    }

    public CharSequence getShortLabel() {
        return shortcutInfo.getShortLabel();
    }

    public CharSequence getLongLabel() {
        return shortcutInfo.getLongLabel();
    }

    public ComponentName getActivity() {
        return shortcutInfo.getActivity();
    }

    public UserHandle getUser() {
        return shortcutInfo.getUserHandle();
    }

    public int getRank() {
        return shortcutInfo.getRank();
    }

    public boolean isEnabled() {
        return shortcutInfo.isEnabled();
    }

    public boolean isValid() {
        return shortcutInfo.isEnabled();
    }

    /** Declared in the app's manifest. */
    public boolean isPinned() {
        return shortcutInfo.isDeclaredInManifest();
    }

    public boolean isDynamic() {
        return shortcutInfo.isDynamic();
    }

    @Override
    public String toString() {
        return shortcutInfo.toString();
    }
}
