package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;

/**
 * A shortcut another app asks to pin (LauncherApps.PinItemRequest), standing in for a
 * shortcut-config activity while it is dragged in: a deep shortcut with the request's icon; on drop
 * the request is accepted and the shortcut made from it.
 */
public final class PinShortcutParams extends ShortcutConfigActivityInfo {
    public final LauncherApps.PinItemRequest request;
    public final Context context;

    public PinShortcutParams(LauncherApps.PinItemRequest request, Context context) {
        // The shortcut has no activity of its own; the package's name stands for one.
        super(new ComponentName(request.getShortcutInfo().getPackage(), "pinned-shortcut"),
                request.getShortcutInfo().getUserHandle());
        this.request = request;
        this.context = context;
    }

    @Override
    public int getItemType() {
        return ItemInfo.ITEM_TYPE_DEEP_SHORTCUT;
    }

    @Override
    public Drawable getFullResIcon(IconCache cache) {
        return context.getSystemService(LauncherApps.class).getShortcutIconDrawable(request.getShortcutInfo(), cache.iconDpi);
    }

    @Override
    public ShortcutInfo createShortcutInfo() {
        if (!request.isValid() || !request.accept()) {
            return null;
        }
        return new ShortcutInfo(new ShortcutRequest(request.getShortcutInfo()), context);
    }
}
