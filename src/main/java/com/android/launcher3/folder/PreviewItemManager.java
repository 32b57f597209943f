package com.android.launcher3.folder;

import java.util.HashSet;
import java.util.Set;

/**
 * Which of a folder icon's preview items are hidden (an item on its way into the folder is hidden
 * until its animation ends); a change redraws the preview.
 */
public class PreviewItemManager {
    public final FolderIcon icon;
    public final Set<Integer> hidden = new HashSet<>();

    public PreviewItemManager(FolderIcon icon) {
        this.icon = icon;
    }

    public boolean isPreviewItemHidden(int index) {
        return hidden.contains(index);
    }

    public void setPreviewItemHidden(int index, boolean hide) {
        if (hide ? hidden.add(index) : hidden.remove(index)) {
            icon.updatePreview();
        }
    }
}
