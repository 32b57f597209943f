package hyperion;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Which items a list shows (matches: the item, or its component); and the long press that picks up
 * an item's view to drag it (longClickListener), allowed while no drag runs and the model is not
 * binding (canStartDrag).
 */
public interface AppFilterRule {
    View.OnLongClickListener longClickListener = AppFilterRule::startDrag;

    boolean matches(ItemInfo info, ComponentName componentName);

    /**
     * Whether the item is home's (on a page, in the dock or in a folder there) while the desktop is
     * locked (pages_lock_desktop, ProjektLauncher.lockDesktop): then it isn't dragged, moved or removed.
     */
    static boolean isLockedHomeItem(BaseLauncher launcher, ItemInfo item) {
        return launcher instanceof projekt.launcher.ProjektLauncher && ((projekt.launcher.ProjektLauncher) launcher).getLockDesktop()
                && (item.container == ItemInfo.CONTAINER_DESKTOP || item.container == ItemInfo.CONTAINER_HOTSEAT || item.container >= 0);
    }

    static boolean canStartDrag(BaseLauncher launcher) {
        return launcher != null && !launcher.isBusy() && !launcher.dragController.isDragging();
    }

    /**
     * Drags the item the view shows, its picture taken from the view; views without an item don't
     * drag. The view is hidden while its item is dragged; an item of the open folder is dragged
     * out of it (the folder closes and hears how the drop ended). While the desktop is locked, a
     * home item's long press only opens its popup.
     */
    static boolean startDrag(View view) {
        BaseLauncher launcher = BaseLauncher.fromContext(view.getContext());
        if (!canStartDrag(launcher) || !(view.getTag() instanceof ItemInfo)) {
            return false;
        }
        if (isLockedHomeItem(launcher, (ItemInfo) view.getTag())) {
            return com.android.launcher3.popup.PopupContainerWithArrow.showForIcon(view) != null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Rect bounds = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(view, bounds);
        com.android.launcher3.folder.Folder folder = launcher.openFolder;
        boolean fromFolder = folder != null && folder.info.contents.contains(view.getTag());
        view.setVisibility(View.INVISIBLE);
        DragItemInfo source = (target, dragObject, success) -> {
            view.setVisibility(View.VISIBLE);
            if (fromFolder) {
                folder.onDropComplete(target, dragObject, success);
            }
        };
        launcher.dragController.startDrag(bitmap, bounds.left, bounds.top, source,
                (ItemInfo) view.getTag(), null, null, 1f, 1f, com.android.launcher3.popup.PopupContainerWithArrow.dragOptionsFor(view));
        if (fromFolder) {
            folder.close();
        }
        return true;
    }
}
