package hyperion;

import android.content.ComponentName;
import android.os.UserHandle;

/** A widget or shortcut provider whose preview is cached: its component, user and package size. */
public final class ComponentInfo {
    public final ComponentName componentName;
    public final UserHandle userId;
    public final long fileSize;

    public ComponentInfo(ComponentName componentName, UserHandle userId, long fileSize) {
        this.componentName = componentName;
        this.userId = userId;
        this.fileSize = fileSize;
    }
}
