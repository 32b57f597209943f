package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.dragndrop.DragLayer;

import hyperion.BaseLauncher;
import hyperion.AppFilterRule;
import hyperion.DragGuard;
import hyperion.DragItemInfo;
import hyperion.DragObject;
import hyperion.FolderOptionsAdapter;
import hyperion.FolderTask;

import projekt.launcher.R;

/**
 * An open folder: its name and a grid of its items, shown over the home screen in the drag
 * layer. A tap on an item launches it, a long press drags it out; the name is edited in place and
 * saved when the folder closes.
 */
public class Folder extends DragGuard implements DragItemInfo, FolderInfo.FolderListener {
    public static final Rect TEMP_RECT = new Rect();
    /** state: 0 closed, 1 opening, 2 open. */
    public static final int STATE_NONE = 0;
    public static final int STATE_ANIMATING = 1;
    public static final int STATE_OPEN = 2;

    public BaseLauncher launcher;
    public FolderInfo info;
    public FolderIcon folderIcon;
    public TextView nameView;
    /** The button beside the name, tinted with the name's colour: it opens the folder's options. */
    public ImageView actionIcon;
    /** The folder's options (sort, cover), shown under the action icon. */
    public ListPopupWindow optionsPopup;
    public CellLayout content;
    /** The pages of the grid; content is its one page. */
    public FolderPagedView pagedView;
    public int state = STATE_NONE;
    public boolean isOpen;
    public boolean hintCleared;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
    }

    public Folder(Context context) {
        this(context, null);
    }

    /** Makes a folder view for the icon's folder. */
    public static Folder fromIcon(FolderIcon icon) {
        Folder folder = new Folder(icon.getContext());
        folder.launcher = icon.launcher;
        folder.folderIcon = icon;
        folder.info = icon.mInfo;
        EditText name = new EditText(icon.getContext());
        name.setSingleLine();
        name.setImeOptions(EditorInfo.IME_ACTION_DONE);
        name.setHint(R.string.folder_hint_text);
        name.setOnEditorActionListener((v, actionId, event) -> {
            folder.saveName();
            v.clearFocus();
            return false;
        });
        folder.nameView = name;
        folder.nameView.setGravity(Gravity.CENTER);
        LinearLayout header = new LinearLayout(icon.getContext());
        header.addView(folder.nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        folder.actionIcon = new ImageView(icon.getContext());
        folder.actionIcon.setImageResource(android.R.drawable.ic_menu_more);
        folder.actionIcon.setContentDescription(icon.getContext().getString(R.string.folder_options));
        folder.actionIcon.setOnClickListener(v -> folder.showOptions());
        header.addView(folder.actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        folder.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        folder.info.addListener(folder);
        folder.content = new CellLayout(icon.getContext());
        folder.content.mContainerId = (int) folder.info.id;
        folder.pagedView = new FolderPagedView(icon.getContext());
        folder.pagedView.addView(folder.content);
        folder.addView(folder.pagedView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        return folder;
    }

    /** Fills the grid with the folder's items, by rank, four to a row. */
    public void bindItems() {
        nameView.setText(info.title);
        content.removeAllItemViews();
        int columns = 4;
        int rows = Math.max(1, (info.contents.size() + columns - 1) / columns);
        content.setGridSize(columns, rows);
        for (int i = 0; i < info.contents.size(); i++) {
            ShortcutInfo item = info.contents.get(i);
            BubbleTextView view = new BubbleTextView(getContext());
            view.applyFromItemInfo(item);
            view.setOnClickListener(launcher);
            view.setOnLongClickListener(AppFilterRule.longClickListener);
            content.addViewToCellLayout(view, -1, i,
                    new CellLayout.LayoutParams(i % columns, i / columns, 1, 1));
        }
    }

    /** The view showing the item in the folder's grid, or null. */
    public View getViewForInfo(ShortcutInfo item) {
        for (int i = 0; i < content.shortcutsAndWidgets.getChildCount(); i++) {
            View child = content.shortcutsAndWidgets.getChildAt(i);
            if (child.getTag() == item) {
                return child;
            }
        }
        return null;
    }

    /** Opens the folder in the drag layer, in the middle of the screen. */
    public void animateOpen() {
        DragLayer dragLayer = launcher.dragLayer;
        bindItems();
        if (getParent() == null) {
            int width = dragLayer.getWidth() * 4 / 5;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width, Gravity.CENTER);
            dragLayer.addView(this, lp);
        }
        launcher.openFolder = this;
        setOpen(true);
        folderIcon.drawing = true;
        state = STATE_OPEN;
        updateUI();
    }

    /** Shows the folder's options under its action icon (FolderOptionsAdapter). */
    public void showOptions() {
        optionsPopup = new ListPopupWindow(getContext());
        optionsPopup.setAnchorView(actionIcon);
        optionsPopup.setAdapter(new FolderOptionsAdapter(this));
        optionsPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.folder_options_width));
        optionsPopup.setModal(true);
        optionsPopup.show();
    }

    // ---- the folder's changes (sorted, an item gone) show in its open grid ----

    @Override
    public void onAdd(ShortcutInfo item, int rank) {
    }

    /** The item's view leaves the grid, so the grid counts the items left (UiTaskRunnable kind 0). */
    @Override
    public void onRemove(ShortcutInfo item) {
        View view = getViewForInfo(item);
        if (view != null) {
            content.shortcutsAndWidgets.removeView(view);
        }
    }

    @Override
    public void onTitleChanged(CharSequence title) {
    }

    @Override
    public void onItemsChanged(boolean animate) {
        if (isOpen) {
            bindItems();
        }
    }

    /** Renames the folder to the name typed, when it changed, and saves it. */
    public void saveName() {
        String name = nameView.getText().toString();
        if (!name.equals(String.valueOf(info.title))) {
            info.OSXafOAhKesL7UJgDSPEMQ(name);
            launcher.model.updateItem(info);
        }
    }

    /**
     * An item dragged out of the folder and dropped elsewhere (not on the uninstall or app-info
     * target, which leave it in place) leaves it; a folder left with one item is replaced by it.
     */
    @Override
    public void onDropComplete(View target, DragObject d, boolean success) {
        if (success && target != folderIcon && !(target instanceof com.android.launcher3.SecondaryDropTarget)
                && d.itemInfo instanceof ShortcutInfo
                && info.contents.contains(d.itemInfo)) {
            info.remove((ShortcutInfo) d.itemInfo, false);
            if (info.contents.size() <= 1) {
                replaceWithFinalItem();
            }
        }
    }

    public void close() {
        saveName();
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        if (launcher.openFolder == this) {
            launcher.openFolder = null;
        }
        setOpen(false);
        state = STATE_NONE;
        folderIcon.updatePreview();
    }

    @Override
    public boolean isOpenView() {
        return isOpen;
    }

    @Override
    public boolean isOfType(int type) {
        return (type & TYPE_FOLDER) != 0;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /** Replaces the folder, left with one item or none, by that item on its cell (FolderTask 0). */
    public void replaceWithFinalItem() {
        new FolderTask(this, 0).run();
    }

    /** Makes the items reachable by focus while the folder is open. */
    public void updateUI() {
        setVisibility(isOpen ? View.VISIBLE : View.GONE);
        if (isOpen) {
            requestFocus();
        }
    }
}
