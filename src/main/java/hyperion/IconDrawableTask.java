/*
 * Resolves the icon of a dragged item and prepares the layered drawables a DragView draws during
 * the drag. run first picks a source icon and a tag by item kind: an activity's cached icon, a
 * folder's stored bitmap, a shortcut's icon, or a folder icon built on a TaskExecutor and awaited.
 * It continues only when that icon is a BaseDrawable or, with adaptive icons enabled, an adaptive
 * icon. It then sets the drag drawable, spring offsets and background and foreground layers on the
 * DragView, and posts a follow-up task carrying the icon's outline path to the main looper.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.widget.PendingAddShortcutInfo;

import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;

public final class IconDrawableTask implements Runnable {

	/**
	 * Supplies the launcher, base bitmap and resources, and receives every drawable and offset
	 * that run assigns.
	 */
	public final DragView dragView;

	/**
	 * The dragged item; its itemType and subclass choose which lookup run performs.
	 */
	public final ItemInfo info;

	public IconDrawableTask(DragView dragView, ItemInfo info) {
		this.dragView = dragView;
		this.info = info;
	}

	@Override
    public final void run() {
		final BaseLauncher launcher = dragView.launcher;
		final LauncherAppState appState = LauncherAppState.getInstance(launcher);
		final Bitmap bitmap = dragView.bitmap;
		// tag and icon stay null when no branch matches or a lookup fails, and a null icon fails
		// the BaseDrawable test below.
		Object tag = null;
		Drawable icon = null;
		// A mask folder is handled like an application, with its mask item supplying the component
		// and user to resolve.
		final boolean isMaskInfo = info instanceof FolderInfo && ((FolderInfo) info).isMask;
		// Item types: 0 application, 2 folder, 6 deep shortcut
		if (info.itemType == 0 || isMaskInfo) {
			final ItemInfo prototype = isMaskInfo ? ((FolderInfo) info).maskInfo.getMaskItem() : info;
			tag = LauncherAppsCompat.getInstance(launcher).resolveActivity(prototype.getTargetComponent(), prototype.user);
			// The cached icon is read only when the component resolves for that user; otherwise
			// icon stays null.
			if (tag != null) {
				icon = appState.iconCache.getCachedIcon(prototype);
			}
		} else if (info instanceof FolderInfo && ((FolderInfo) info).folderIcon != null) {
			// This check comes before the itemType tests, so a folder with a stored bitmap never
			// reaches the folder-building branch.
			icon = new BitmapDrawable(dragView.getResources(), ((FolderInfo) info).folderIcon);
		} else if (info.itemType == 6) {
			if (info instanceof PendingAddShortcutInfo) {
				ShortcutConfigActivityInfo activityInfo = ((PendingAddShortcutInfo) info).activityInfo;
				tag = activityInfo;
				icon = activityInfo.getFullResIcon(appState.iconCache);
			} else {
				// The target component and user are wrapped in a key so the query can filter by
				// package, class name and user.
				PackageUserKey psn = ShortcutKey.of(info.getTargetComponent(), info.user);
				ComponentName cn = psn.componentName;
				final DeepShortcutManager shortcutLookup = DeepShortcutManager.getInstance(launcher);
				// 11: dynamic, pinned and manifest shortcuts
				List<ShortcutRequest> shortcuts = shortcutLookup.queryShortcuts(
						11,
						cn.getPackageName(), null, Arrays.asList(cn.getClassName()), psn.user);
				// Only the first match is used; it becomes the tag that the rendering step below
				// needs, and the icon cache is tried before loading the shortcut's own icon.
				if (!shortcuts.isEmpty()) {
					tag = shortcuts.get(0);
					icon = appState.iconCache.getCachedIcon(info);
					if (icon == null) {
						icon = shortcutLookup.loadShortcutIcon(shortcuts.get(0), appState.getAppState().iconDensity);
					}
				}
			}
		} else if (info.itemType == 2) {
			long id = info.id;
			// The folder canvas is smaller than the drag bitmap by the outline size on each axis;
			// e.g. a 200x200 bitmap with a 12px outline gives 188x188.
			Point size = new Point(bitmap.getWidth(), bitmap.getHeight());
			int outline = launcher.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
			Bitmap folderBitmap = Bitmap.createBitmap(size.x - outline, size.y - outline, Bitmap.Config.ARGB_8888);
			// get() blocks this thread until the build finishes; any failure, including a result
			// that is not a PathDrawable, is logged and leaves icon null.
			try {
				icon = (PathDrawable) new TaskExecutor()
						.submit(new FolderIconBuilder(launcher, id, folderBitmap, size)).get();
			} catch (Exception e) {
				Log.e("FolderAdaptiveIcon", "Unable to create folder icon", e);
				icon = null;
			}
			// The built PathDrawable also becomes the tag, so the folder step below can read its
			// overlay.
			if (icon != null) {
				tag = icon;
			}
		}
		if (icon instanceof BaseDrawable
				|| LauncherUtils.ADAPTIVE_ICONS_ENABLED && ErrorLogger.isAdaptiveIcon(icon)) {
			// Bounds start as the full bitmap shrunk by half the outline on every side; e.g.
			// 200x200 with a 12px outline gives (6,6)-(194,194).
			final int w2 = bitmap.getWidth(), h = bitmap.getHeight();
			final int blur = (int) (launcher.getResources().getDimension(R.dimen.blur_size_medium_outline) / 2);
			Rect bounds = new Rect(0, 0, w2, h);
			bounds.inset(blur, blur);
			// position keeps these bounds for the drag drawable, while bounds itself is scaled and
			// inset further below.
			Rect position = new Rect(bounds);
			Object retrievedTag = tag;
            CellSizes iconExecutor = appState.getAppState();
            Context context = appState.context;
            int iconSize = iconExecutor.gridSize;
            Drawable iconDrawable = null;

            if (info.itemType == 6) {
                ShortcutRequest request = null;
                if ((retrievedTag instanceof ShortcutRequest)) {
                    request = (ShortcutRequest) retrievedTag;
                }
                // isWork is set only when bit 0x200 of runtimeStatusFlags is on.
                boolean isWork = false;
                if (info instanceof ItemInfoWithIcon && (((ItemInfoWithIcon) info).runtimeStatusFlags
                        & 0x200) > 0) {
                    isWork = true;
                }
                // A grid-sized fallback is used when the tag is not a ShortcutRequest, or when the
                // item id is -1 and isWork is false.
                if ((info.id == -1L && !isWork) || request == null) {
                    iconDrawable = new FallbackDrawable(iconSize);
                } else {
                    IconRenderer renderer = IconRenderer.getInstance(context);
                    Bitmap bitmapIcon = renderer.renderIcon(request, appState.iconCache).iconBitmap;
                    renderer.release();
                    // Inset the icon by the profile badge size
                    float density = (float) iconSize;
                    float badgeSize = launcher.getResources()
                            .getDimension(R.dimen.profile_badge_size);
                    // k is the share left after the badge; e.g. iconSize 192 and badge 48 give k =
                    // 0.75, applied as left and top inset fractions.
                    float k = (density - badgeSize) / density;
                    iconDrawable = new FastBitmapDrawable(bitmapIcon, 0);
                    iconDrawable = new InsetDrawable(iconDrawable, k, k, 0, 0);
                }
            } else if (info.itemType == 2) {
                FolderInfo folderInfo = (FolderInfo) info;
                // A mask folder renders its mask item's bitmap only when showMaskIcon is set;
                // otherwise a grid-sized fallback is shown.
                if (folderInfo.isMask) {
                    if (folderInfo.showMaskIcon) {
                        IconRenderer renderer = IconRenderer.getInstance(context);
                        Bitmap bitmapIcon = renderer.renderMask(
                                folderInfo.maskInfo.getMaskItem().iconBitmap,
                                info.itemType == -100, folderInfo.showMaskIcon, true);
                        renderer.release();
                        iconDrawable = new FastBitmapDrawable(bitmapIcon, 0);
                    } else {
                        iconDrawable = new FallbackDrawable(iconSize);
                    }
                } else {
                    // A non-mask folder reads the PathDrawable stored as tag when the folder icon
                    // was built, and its overlay becomes the drag drawable.
                    PathDrawable d = (PathDrawable) retrievedTag;
                    iconDrawable = d.overlay;
                }
            } else {
                PackageManager pm = launcher.getPackageManager();
                // Other item kinds get a grid-sized fallback that the package manager badges for
                // the item's user.
                iconDrawable = pm.getUserBadgedIcon(new FallbackDrawable(iconSize), info.user);
            }

            dragView.dragDrawable = iconDrawable;
            dragView.dragDrawable.setBounds(position);
			IconRenderer renderer = IconRenderer.getInstance(launcher);
			// bounds is scaled in place by the shape processor's scale for icon before the layer
			// bounds are derived from it.
			LauncherUtils.scaleRect(bounds, renderer.getShapeProcessor().getScale(icon, null, null, null));
			renderer.release();
			if (LauncherUtils.ADAPTIVE_ICONS_ENABLED
					&& ErrorLogger.isAdaptiveIcon(icon)) {
                AdaptiveIconDrawable backDrawable = ErrorLogger.toAdaptiveIcon(icon);
                Rect iconBounds = new Rect(bounds);
                LauncherUtils.scaleRect(iconBounds, 0.98f);
                // The drawable is bounded at 98% of bounds before its mask path is read, so the
                // path matches that size.
                backDrawable.setBounds(iconBounds);
                Path path = backDrawable.getIconMask();
                float extraInsetFraction = AdaptiveIconDrawable.getExtraInsetFraction();
                // Spring offsets use the extra inset fraction of the full bitmap width and height.
                dragView.xOffset = new SpringOffsetController(dragView, extraInsetFraction * w2);
                extraInsetFraction = AdaptiveIconDrawable.getExtraInsetFraction();
                dragView.yOffset = new SpringOffsetController(dragView, extraInsetFraction * h);
                // Negative sizes make inset() grow bounds outward; with a fraction of 0.25, a
                // 188px-wide bounds gets offset -47 and widens to 282px.
                float width = -bounds.width();
                extraInsetFraction = AdaptiveIconDrawable.getExtraInsetFraction();
                int offsetWidth = (int) (extraInsetFraction * width);
                float height = -bounds.height();
                extraInsetFraction = AdaptiveIconDrawable.getExtraInsetFraction();
                int offsetHeight = (int) (extraInsetFraction * height);
                bounds.inset(offsetWidth, offsetHeight);
                dragView.backgroundDrawable = backDrawable.getBackground();
                // Missing layers become transparent drawables, so both layer fields are set and
                // bounded here.
                if (dragView.backgroundDrawable == null) {
                    dragView.backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
                }

                dragView.backgroundDrawable.setBounds(bounds);
                dragView.foregroundDrawable = backDrawable.getForeground();
                if (dragView.foregroundDrawable == null) {
                    dragView.foregroundDrawable = new ColorDrawable(Color.TRANSPARENT);
                }

                dragView.foregroundDrawable.setBounds(bounds);
                Looper looper = Looper.getMainLooper();
                // Posting to the main looper hands the mask path to DeferredTask on the UI thread.
                new Handler(looper).post(new DeferredTask(this, path, info, 2));
			} else {
                // icon must be a BaseDrawable here, since the outer test passed and it is not
                // adaptive; the same steps use a fixed 0.25 for the offsets and outward inset.
                BaseDrawable d = (BaseDrawable) icon;
                Rect iconBounds = new Rect(bounds);
                LauncherUtils.scaleRect(iconBounds, 0.98f);
                d.setBounds(iconBounds);
                Path path = d.getPath();
                dragView.xOffset = new SpringOffsetController(dragView, w2 * 0.25f);
                dragView.yOffset = new SpringOffsetController(dragView, h * 0.25f);
                bounds.inset((int) (-bounds.width() * 0.25f), (int) (-bounds.height() * 0.25f));
                // Layer 0 of the drawable's state is used as the background and layer 1 as the
                // foreground.
                dragView.backgroundDrawable = (Drawable) d.state.layers[0].value;
                if (dragView.backgroundDrawable == null)
                    dragView.backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
                dragView.backgroundDrawable.setBounds(bounds);
                dragView.foregroundDrawable = (Drawable) d.state.layers[1].value;
                if (dragView.foregroundDrawable == null)
                    dragView.foregroundDrawable = new ColorDrawable(Color.TRANSPARENT);
                dragView.foregroundDrawable.setBounds(bounds);
                Looper looper = Looper.getMainLooper();
                // Unlike the adaptive branch, the posted task also receives the source icon.
                new Handler(looper).post(new DrawableUpdateTask(this, path, icon, info, 0));
			}
		}
	}
}
