package com.android.launcher3.folder;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The pages of an open folder's grid (Launcher3's FolderPagedView): it holds the folder's
 * CellLayout pages, and getCurrentPage is the one shown.
 */
public class FolderPagedView extends FrameLayout {
    public int currentPage;

    public FolderPagedView(Context context) {
        super(context);
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
