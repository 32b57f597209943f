package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;

import hyperion.AppFilterRule;
import hyperion.BaseLauncher;
import hyperion.DispatchRunnable;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.DropTarget;
import hyperion.FolderContentsBuilder;

import java.util.List;

/**
 * A folder on the workspace or in the dock: a preview of its first four icons with the folder's
 * name below. A tap opens the Folder.
 */
public class FolderIcon extends BubbleTextView implements DropTarget, FolderInfo.FolderListener {
    public FolderInfo mInfo;
    public BaseLauncher launcher;
    public Folder folder;
    /** False while the folder opens from the icon, so the preview is not drawn twice. */
    public boolean drawing = true;
    public BubbleTextView folderName;
    public final PreviewItemManager previewItemManager = new PreviewItemManager(this);
    /** The view that shows the preview of the folder's items (the icon itself here). */
    public View folderPreview = this;
    /** Set while the edit sheet draws this icon into a bitmap: only the icon is drawn, no label. */
    public boolean isCapturing;
    /** The icons the drawer's preview of this folder was last drawn from. */
    public FolderContentsBuilder contentsBuilder = new FolderContentsBuilder(null);
    /** The scale of the preview's background: it grows as the folder opens from it (MultiTargetProperty 4). */
    public float backgroundScale = 1f;
    /** The drawable of the folder's preview (its icon), which the preview-alpha animation fades. */
    public Drawable iconDrawable;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        folderName = this;
    }

    public FolderIcon(Context context) {
        this(context, null);
    }

    /** Inflates the layout (its root is a FolderIcon) and binds it to the folder. */
    public static FolderIcon fromXml(int resId, BaseLauncher launcher, ViewGroup group, FolderInfo info) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(group.getContext()).inflate(resId, group, false);
        icon.bind(launcher, info);
        return icon;
    }

    public void bind(BaseLauncher launcher, FolderInfo info) {
        this.launcher = launcher;
        this.mInfo = info;
        setText(info.title);
        setTag(info);
        setOnClickListener(launcher);
        setOnLongClickListener(AppFilterRule.longClickListener);
        info.addListener(this);
        // a folder of home or the dock has its Folder with its items' views from the start
        if (!(info instanceof projekt.launcher.providers.DrawerFolderInfo)) {
            folder = Folder.fromIcon(this);
        }
        updatePreview();
        applyDotState(info, false);
    }

    /**
     * A folder's dot stands for the notifications of the apps it holds: their counts add up, and
     * it shows while any of them has one.
     */
    @Override
    protected Object findBadge(com.android.launcher3.popup.NotificationDotsManager dots, hyperion.ItemInfo info) {
        hyperion.BadgeInfo folderBadge = null;
        for (ShortcutInfo item : mInfo.contents) {
            hyperion.BadgeInfo badge = item.getTargetComponent() == null ? null : dots.getNotificationInfo(item);
            if (badge == null) continue;
            if (folderBadge == null) folderBadge = new hyperion.BadgeInfo(badge.key);
            folderBadge.count += badge.count;
            folderBadge.notificationCount = folderBadge.count;
        }
        return folderBadge;
    }

    /**
     * Puts the item at the end of the folder and saves it there; its place in the preview and its
     * view in the folder show once the drop has ended (DispatchRunnable 2).
     */
    public void addItem(ShortcutInfo item) {
        int index = mInfo.contents.size();
        previewItemManager.setPreviewItemHidden(index, true);
        mInfo.add(item, false);
        launcher.model.addOrMoveItemInFolder(item, mInfo);
        folder.getViewForInfo(item).setVisibility(View.INVISIBLE);
        post(new DispatchRunnable(this, index, item));
    }

    // ---- drop target: an item dropped on the folder's icon joins the folder ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (launcher != null && !launcher.dragController.dropTargets.contains(this)) {
            launcher.dragController.dropTargets.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (launcher != null) {
            launcher.dragController.dropTargets.remove(this);
        }
    }

    @Override
    public boolean isDropEnabled() {
        return isShown() && (launcher.openFolder == null || launcher.openFolder.info != mInfo);
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        return (d.itemInfo instanceof ShortcutInfo || d.itemInfo instanceof AppInfo)
                && !mInfo.contents.contains(d.itemInfo);
    }

    @Override
    public void onDrop(DragObject d, DragOptions options) {
        launcher.workspace.dropOnLayout((com.android.launcher3.CellLayout) ((View) getParent()).getParent(),
                mInfo.container, mInfo.screenId, new int[] {mInfo.cellX, mInfo.cellY}, d);
    }

    @Override
    public void onDragEnter(DragObject d) {
    }

    @Override
    public void onDragOver(DragObject d) {
    }

    @Override
    public void onDragExit(DragObject d) {
    }

    /** The icon's bounds in the drag layer (the drag controller looks drop targets up there). */
    @Override
    public void getHitRect(Rect outRect) {
        if (launcher == null || !isAttachedToWindow()) {
            super.getHitRect(outRect);
            return;
        }
        launcher.dragLayer.getViewRectRelativeToSelf(this, outRect);
    }

    // ---- the folder's changes redraw the preview and the name ----

    @Override
    public void onAdd(ShortcutInfo item, int rank) {
    }

    @Override
    public void onRemove(ShortcutInfo item) {
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        setText(title);
    }

    @Override
    public void onItemsChanged(boolean animate) {
        updatePreview();
    }

    /**
     * Draws the first four icons of the folder, two by two, as the folder's icon; a folder with a
     * cover shows its cover app's icon and label instead.
     */
    public void updatePreview() {
        if (mInfo.isMask && !mInfo.contents.isEmpty()) {
            ShortcutInfo cover = mInfo.maskInfo != null ? mInfo.maskInfo.getMaskItem() : mInfo.contents.get(0);
            applyMaskInfo(cover.title, false);
            if (cover.iconBitmap != null) {
                setIcon(new BitmapDrawable(getResources(), cover.iconBitmap));
            }
            return;
        }
        setText(mInfo.title);
        int size = iconSize;
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        int half = size / 2;
        int count = Math.min(4, mInfo.contents.size());
        for (int i = 0; i < count; i++) {
            ShortcutInfo item = mInfo.contents.get(i);
            if (item.iconBitmap == null || previewItemManager.isPreviewItemHidden(i)) continue;
            int left = (i % 2) * half;
            int top = (i / 2) * half;
            canvas.drawBitmap(item.iconBitmap, null, new Rect(left, top, left + half, top + half), paint);
        }
        setIcon(new BitmapDrawable(getResources(), preview));
    }

    /**
     * Draws the preview again from newItems (the first four icons of the folder, Drawables or
     * Bitmaps), unless they are the items it was drawn from.
     */
    public void updatePreviewItems(List<?> oldItems, List<?> newItems) {
        if (newItems.equals(oldItems)) return;
        int size = iconSize;
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        int half = size / 2;
        for (int i = 0; i < Math.min(4, newItems.size()); i++) {
            Object item = newItems.get(i);
            Rect cell = new Rect((i % 2) * half, (i / 2) * half, (i % 2) * half + half, (i / 2) * half + half);
            if (item instanceof Drawable) {
                Drawable icon = ((Drawable) item).mutate();
                icon.setBounds(cell);
                icon.draw(canvas);
            } else if (item instanceof Bitmap) {
                canvas.drawBitmap((Bitmap) item, null, cell, paint);
            }
        }
        setIcon(new BitmapDrawable(getResources(), preview));
    }

    @Override
    public void setIcon(Drawable drawable) {
        iconDrawable = drawable;
        super.setIcon(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isCapturing) {
            if (icon != null) {
                canvas.save();
                canvas.translate((getWidth() - iconSize) / 2f, getPaddingTop());
                icon.draw(canvas);
                canvas.restore();
            }
        } else if (drawing) {
            canvas.save();
            canvas.scale(backgroundScale, backgroundScale, getWidth() / 2f, getPaddingTop() + iconSize / 2f);
            super.onDraw(canvas);
            canvas.restore();
        }
    }

    /** Shows the folder's label when its name view shows one. */
    public void setLabelShown(boolean labelShown) {
        setTextVisibility(labelShown, false);
    }

    /** A folder drawn as its cover icon (a mask folder) draws no preview of its items. */
    public void hidePreview() {
        drawing = false;
        invalidate();
    }
}
