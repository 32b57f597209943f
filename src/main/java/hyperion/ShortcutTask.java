package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ShortcutInfo;

/**
 * Task that fills in the icon of a {@link ShortcutInfo}; {@code kind} tells which constructor built it.
 */

public final class ShortcutTask extends ModelProvider {

    public final Object source;

    /**
     * 0 means source is a ShortcutBuilder and target a LauncherAppState; 1 means source is
     * WorkerThreads and target a ShortcutRequest.
     */
    public final int kind;

    public final Object target;

    public final ShortcutInfo shortcutInfo;

    /**
     * Updates the icon of the given shortcut through the icon cache of the launcher state.
     * @param builder The builder whose label is passed to the icon cache.
     * @param context The launcher state holding the icon cache.
     * @param shortcutInfo The shortcut whose icon is updated.
     */
    public ShortcutTask(final ShortcutBuilder builder, final LauncherAppState context, final ShortcutInfo shortcutInfo) {
        this.kind = 0;
        this.source = builder;
        this.target = context;
        this.shortcutInfo = shortcutInfo;
    }

    /**
     * Renders the icon of the given shortcut, either from its request or, for Sesame shortcuts, from its app's icon.
     */
    public ShortcutTask(final WorkerThreads threads, final ShortcutInfo shortcutInfo, final ShortcutRequest shortcutRequest) {
        this.kind = 1;
        this.source = threads;
        this.shortcutInfo = shortcutInfo;
        this.target = shortcutRequest;
    }

    @Override
    public final Object getValue() {
        final ShortcutInfo shortcutInfo = this.shortcutInfo;

        // The casts below hold only because each constructor pairs its kind with matching source
        // and target types.
        switch (this.kind) {
            case 0:
                final LauncherAppState launcherAppState = (LauncherAppState) this.target;
                final ShortcutBuilder shortcutBuilder = (ShortcutBuilder) this.source;

                // Updates the icon in place, so the same shortcutInfo is returned.
                launcherAppState.iconCache.updateIcon(shortcutInfo, shortcutBuilder.label, false);

                return shortcutInfo;
            default:
                final WorkerThreads workerThreads = (WorkerThreads) this.source;
                final IconRenderer iconRenderer = IconRenderer.create(workerThreads.owner.context);

                // Non-Sesame shortcuts take size and icon from their request. Sesame shortcuts
                // redraw their existing bitmap with the app icon.
                if (!shortcutInfo.isSesameShortcut) {
                    final ShortcutRequest shortcutRequest = (ShortcutRequest) this.target;

                    shortcutInfo.updateFromDeepShortcutInfo(shortcutRequest, workerThreads.owner.context);

                    final CachedBitmap cachedBitmap = iconRenderer.render(shortcutRequest, true, null);

                    shortcutInfo.iconBitmap = cachedBitmap.bitmap;
                    shortcutInfo.iconColor = cachedBitmap.color;
                } else {
                    // Wraps the current iconBitmap so it can be redrawn into a new bitmap before
                    // the field is replaced.
                    final FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(shortcutInfo.iconBitmap, 0);
                    final LauncherAppState appState = LauncherAppState.getInstance(iconRenderer.context);
                    final IconCache iconCache = appState.iconCache;
                    final Bitmap bitmap = iconRenderer.toBitmap(fastBitmapDrawable);
                    final String sesameShortcutComponentName = shortcutInfo.sesameShortcutComponentName;
                    final ComponentName componentName;

                    // A null or empty stored name falls back to the shortcut's own component.
                    if (TextUtils.isEmpty(sesameShortcutComponentName)) {
                        componentName = shortcutInfo.getComponentName();
                    } else {
                        componentName = ComponentName.unflattenFromString(sesameShortcutComponentName);
                    }

                    final AppInfo appInfo = new AppInfo();

                    appInfo.user = shortcutInfo.user;
                    appInfo.componentName = componentName;
                    // The MAIN/LAUNCHER intent with this component lets the icon cache resolve the
                    // app entry for this user.
                    appInfo.intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(componentName);

                    // Fills appInfo.iconColor, which is read right after.
                    iconCache.populate(appInfo, false);

                    final int iconColor = appInfo.iconColor;

                    // The result is a square bitmap, iconSize on each side.
                    shortcutInfo.iconBitmap = ImageUtils.build(iconRenderer.iconSize, iconRenderer.iconSize, new RenderAction(iconRenderer, bitmap, appInfo, 2));
                    shortcutInfo.iconColor = iconColor;
                }

                // Runs on both paths, after the icon fields are set.
                iconRenderer.commit();

                return shortcutInfo;
        }
    }
}
