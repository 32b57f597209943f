package hyperion;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.UserManagerCompat;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * Writes changes of home-screen items to the favorites table (LauncherProvider) and keeps the
 * loaded model (bgDataModel) in step: a new item, an item's place or title, an icon set on an item
 * by hand. The launcher reaches it as BaseLauncher.model; the loader owns it (WorkerThreads.modelWriter).
 */
public final class LauncherModel {
    public final Context context;
    public final WorkspaceModel bgDataModel;
    /** The loader, whose worker thread runs the writes and which binds again when needed. */
    public final WorkerThreads loader;

    public LauncherModel(Context context, WorkspaceModel bgDataModel, WorkerThreads loader) {
        this.context = context;
        this.bgDataModel = bgDataModel;
        this.loader = loader;
    }

    /** Runs a write on the model's worker thread. */
    public void enqueue(Runnable task) {
        WorkerThreads.worker.post(task);
    }

    /**
     * Puts the item at the given place, saves it as a new row and adds it to the model; an item
     * that has a row already (the last item of a dissolved folder) is moved there instead.
     */
    public void addItemToDatabase(ItemInfo item, long container, long screenId, int cellX, int cellY, int hotseatPageId) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.hotseatPageId = hotseatPageId;
        if (item.id != ItemInfo.NO_ID) {
            updateItem(item);
            return;
        }
        final ContentValues values = toValues(item);
        final ModelVerifier verifier = new ModelVerifier(this);
        enqueue(() -> {
            item.id = ContentUris.parseId(context.getContentResolver().insert(FavoritesContract.CONTENT_URI, values));
            synchronized (bgDataModel) {
                bgDataModel.addItem(context, item, true);
                verifier.verifyModel();
            }
        });
    }

    /**
     * Saves the item as one of the folder's, at its rank (its cell in a four-column grid). The
     * folder's own row may still wait in the queue, so its id is read when the write runs.
     */
    public void addOrMoveItemInFolder(ItemInfo item, FolderInfo folder) {
        enqueue(() -> {
            item.container = folder.id;
            item.screenId = 0;
            item.cellX = item.rank % 4;
            item.cellY = item.rank / 4;
            if (item.id == ItemInfo.NO_ID) {
                item.id = ContentUris.parseId(context.getContentResolver().insert(FavoritesContract.CONTENT_URI, toValues(item)));
                synchronized (bgDataModel) {
                    bgDataModel.addItem(context, item, true);
                }
            } else {
                updateItem(item);
            }
        });
    }

    /** Deletes the item's row and drops it from the model; a folder's contents go with it. */
    public void deleteItemFromDatabase(ItemInfo item) {
        final ModelVerifier verifier = new ModelVerifier(this);
        enqueue(item instanceof FolderInfo
                ? new DeferredTask(this, item, verifier, 6)
                : new DeferredTask(this, Collections.singletonList(item), verifier, 7));
    }

    /** Saves the item's place and title, and files it in the model's lists. */
    public void updateItem(ItemInfo item) {
        enqueue(new ModelUpdateTask(this) {
            @Override
            public void run() {
                applyItemUpdate(item, item.id);
            }
        });
    }

    /** Stores the item's row; the stack is where the change was asked for. */
    public void updateItemInDatabase(long id, ItemInfo info, StackTraceElement[] stack) {
        context.getContentResolver().update(FavoritesContract.getItemUri(id), toValues(info), null, null);
    }

    /** Stores an icon set by hand on a shortcut or folder (and the pack icon it came from). */
    public void updateItem(ItemInfo info, Bitmap icon) {
        ContentValues values = new ContentValues();
        if (icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("customIcon", out.toByteArray());
        } else {
            values.putNull("customIcon");
        }
        if (info instanceof ShortcutInfo) {
            values.put("iconName", ((ShortcutInfo) info).iconName);
            values.put("iconPackName", ((ShortcutInfo) info).iconPackPackageName);
        }
        context.getContentResolver().update(FavoritesContract.getItemUri(info.id), values, null, null);
    }

    private ContentValues toValues(ItemInfo info) {
        ContentValues values = new ContentValues();
        values.put("itemType", info.itemType);
        values.put("container", info.container);
        values.put("screen", info.screenId);
        values.put("cellX", info.cellX);
        values.put("cellY", info.cellY);
        values.put("spanX", info.spanX);
        values.put("spanY", info.spanY);
        values.put("rank", info.rank);
        values.put("itemHotseatPageId", info.hotseatPageId);
        values.put("title", info.title == null ? null : info.title.toString());
        if (info instanceof ShortcutInfo) {
            ShortcutInfo shortcut = (ShortcutInfo) info;
            values.put("intent", shortcut.intent == null ? null : shortcut.intent.toUri(0));
            values.put("restored", shortcut.status);
        } else if (info instanceof FolderInfo) {
            values.put("isFolderMask", ((FolderInfo) info).isMask ? 1 : 0);
            values.put("showFolderMaskIcon", ((FolderInfo) info).showMaskIcon ? 1 : 0);
            FolderInfo.MaskInfo mask = ((FolderInfo) info).maskInfo;
            values.put("folderMaskInfoComponent", mask == null || mask.component == null ? null : mask.component.flattenToString());
        } else if (info instanceof LauncherAppWidgetInfo) {
            LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) info;
            values.put("appWidgetId", widget.appWidgetId);
            values.put("appWidgetProvider", widget.providerName == null ? null : widget.providerName.flattenToString());
            values.put("restored", widget.restoreStatus);
        }
        if (info.user != null) {
            values.put("profileId", UserManagerCompat.getInstance(context).getSerialNumberForUser(info.user));
        }
        return values;
    }
}
