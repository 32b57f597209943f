package com.android.launcher3.folder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import hyperion.FolderAnimatorListener;
import hyperion.FolderTask;
import hyperion.LauncherAction;
import hyperion.MultiTargetProperty;
import hyperion.NoOpActionModeCallback;
import hyperion.PreferenceListener;
import hyperion.PrefsHolder;
import hyperion.ScaleAnimationProvider;
import hyperion.UiTaskRunnable;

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
    /** The name's font follows the font settings while the folder is shown (PreferenceListener 0). */
    public final PreferenceListener fontListener = new PreferenceListener(this, 0);
    /** The folder opens from its icon's shape and closes into it: a circle, its radius half its width. */
    private static final ScaleAnimationProvider ICON_SHAPE = new ScaleAnimationProvider() {
        @Override
        public float computeScale(Rect rect) {
            return rect.width() / 2f;
        }
    };
    private static final int OPEN_DURATION = 200;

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
        name.setId(R.id.folder_icon_name);
        // no selection menu on the name; the keyboard comes up when it is tapped for renaming
        name.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        name.setOnFocusChangeListener((v, focused) -> {
            if (focused) {
                v.post(new LauncherAction(v, 3));
            }
        });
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
        folder.bindItems();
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

    /**
     * Opens the folder in the drag layer, in the middle of the screen, growing from its icon: the
     * icon stops drawing (FolderAnimatorListener 1), its preview fades and its background grows
     * (MultiTargetProperty 5 and 4); the name shows once it is open (LauncherAction 0).
     */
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
        state = STATE_ANIMATING;
        updateUI();
        nameView.setVisibility(View.INVISIBLE);
        AnimatorSet open = iconAnimation(false);
        open.addListener(new FolderAnimatorListener(this, 1));
        open.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                post(new LauncherAction(Folder.this, 0));
            }
        });
        open.start();
    }

    // The folder revealed from (or hidden into) its icon's rectangle, with the icon's preview.
    private AnimatorSet iconAnimation(boolean closing) {
        DragLayer dragLayer = launcher.dragLayer;
        int width = getLayoutParams().width;
        int left = (dragLayer.getWidth() - width) / 2;
        int top = (dragLayer.getHeight() - width) / 2;
        Rect icon = new Rect();
        dragLayer.getViewRectRelativeToSelf(folderIcon, icon);
        icon.offset(-left, -top);
        float grown = (float) width / Math.max(1, folderIcon.getWidth());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ICON_SHAPE.createAnimator(this, icon, new Rect(0, 0, width, width), 0f, closing),
                ObjectAnimator.ofFloat(folderIcon, new MultiTargetProperty(Float.class, "previewAlpha", 5),
                        closing ? 0f : 255f, closing ? 255f : 0f),
                ObjectAnimator.ofFloat(folderIcon, new MultiTargetProperty(Float.class, "previewBackgroundScale", 4),
                        closing ? grown : 1f, closing ? 1f : grown));
        set.setDuration(OPEN_DURATION);
        return set;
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
        bindItems();
    }

    /**
     * The item's view leaves the grid; a folder left with one item is replaced by it
     * (UiTaskRunnable 0), on the home screen the model binds (a folder of an earlier home activity
     * still listens to the same folder).
     */
    @Override
    public void onRemove(ShortcutInfo item) {
        View view = getViewForInfo(item);
        if (view != null) {
            content.shortcutsAndWidgets.removeView(view);
        }
        if (hyperion.LauncherAppState.getInstance(getContext()).callbacks == launcher) {
            new UiTaskRunnable(0, this).run();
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
            info.setTitle(name);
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
        }
    }

    /** Closes the folder into its icon, which draws again once it is closed. */
    public void close() {
        saveName();
        if (launcher.openFolder == this) {
            launcher.openFolder = null;
        }
        setOpen(false);
        state = STATE_NONE;
        if (getParent() == null) {
            return;
        }
        AnimatorSet close = iconAnimation(true);
        folderIcon.drawing = true;
        close.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() != null && !isOpen) {
                    ((android.view.ViewGroup) getParent()).removeView(Folder.this);
                }
                folderIcon.updatePreview();
            }
        });
        close.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PrefsHolder.getInstance().preferences.registerOnSharedPreferenceChangeListener(fontListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PrefsHolder.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(fontListener);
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
