package com.android.launcher3;

import android.content.ComponentName;
import android.graphics.Bitmap;

import hyperion.ItemInfo;

import java.util.ArrayList;

/**
 * A folder on the workspace or dock and the shortcuts it holds. A "mask" folder shows as one of
 * its apps (maskInfo names that app) and opens the folder on a swipe; folderIcon is a custom
 * icon picked for the folder.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public final ArrayList<FolderListener> listeners = new ArrayList<>();
    public boolean isMask;
    public boolean showMaskIcon;
    public MaskInfo maskInfo;
    public Bitmap folderIcon;

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
        user = android.os.Process.myUserHandle();
    }

    /** Adds item at rank (clamped to the contents) and tells the listeners. */
    public void add(ShortcutInfo item, int rank, boolean animate) {
        rank = Math.max(0, Math.min(rank, contents.size()));
        for (int i = rank; i < contents.size(); i++) {
            contents.get(i).rank = i + 1;
        }
        item.rank = rank;
        contents.add(rank, item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAdd(item, rank);
        }
        itemsChanged(animate);
    }

    public void add(ShortcutInfo item, boolean animate) {
        add(item, contents.size(), animate);
    }

    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRemove(item);
        }
        itemsChanged(animate);
    }

    /** Renames the folder. */
    public void setTitle(CharSequence title) {
        this.title = title;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTitleChanged(title);
        }
    }

    public void itemsChanged(boolean animate) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onItemsChanged(animate);
        }
    }

    public void addListener(FolderListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FolderListener listener) {
        listeners.remove(listener);
    }

    /** Receives changes of a folder's contents and title. */
    public interface FolderListener {
        void onAdd(ShortcutInfo item, int rank);

        void onRemove(ShortcutInfo item);

        void onTitleChanged(CharSequence title);

        void onItemsChanged(boolean animate);
    }

    /** The app a mask folder shows itself as (column folderMaskInfoComponent). */
    public final class MaskInfo {
        public final ComponentName component;

        public MaskInfo(ComponentName component) {
            this.component = component;
        }

        /** The folder item of that app, else the folder's first item. */
        public ShortcutInfo getMaskItem() {
            for (ShortcutInfo item : contents) {
                if (component != null && component.equals(item.getTargetComponent())) {
                    return item;
                }
            }
            return contents.isEmpty() ? null : contents.get(0);
        }

        public CharSequence getLabel() {
            ShortcutInfo item = getMaskItem();
            return item == null ? title : item.title;
        }
    }
}
