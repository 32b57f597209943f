package com.android.launcher3.popup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.notification.NotificationItemView;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.views.BaseDragLayer;

import hyperion.BadgeInfo;
import hyperion.BaseLauncher;
import hyperion.DeepShortcutManager;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.ItemInfo;
import hyperion.NotificationInfo;
import hyperion.PreDragCondition;
import hyperion.ShortcutRequest;
import hyperion.ShortcutSupport;
import hyperion.Transitions;

import java.util.List;

/**
 * The popup a long press on an app icon opens above (or below) it: the app's notifications
 * (NotificationItemView), its deep shortcuts from LauncherApps and the launcher's system shortcuts
 * (NotificationDotsManager.SYSTEM_SHORTCUTS) that apply to the item. A tap on a row runs it and
 * closes the popup; dragging the icon further than startDragThreshold closes it too.
 */
public class PopupContainerWithArrow extends Transitions implements PreDragCondition {
    /** At most this many deep shortcuts are listed. */
    public static final int MAX_SHORTCUTS = 4;

    public final BaseLauncher launcher;
    /** The icon the popup belongs to (its tag is the item). */
    public BubbleTextView originalIcon;
    public BubbleTextView iconView;
    public NotificationItemView notificationView;
    public boolean isAboveIcon;
    public final float startDragThreshold;

    public PopupContainerWithArrow(Context context) {
        super(context);
        launcher = BaseLauncher.fromContext(context);
        setOrientation(VERTICAL);
        startDragThreshold = dp(16);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(12));
        setBackground(background);
        setElevation(dp(8));
    }

    /** The popup open on the launcher, or null. */
    public static PopupContainerWithArrow getOpenPopupContainer(BaseLauncher launcher) {
        return (PopupContainerWithArrow) Transitions.get(launcher, TYPE_ACTION_POPUP);
    }

    /**
     * Opens the popup for an app or shortcut icon; null when the view is no such icon, one is
     * already open, or the item has no popup (disabled, being installed).
     */
    public static PopupContainerWithArrow showForIcon(View view) {
        if (!(view instanceof BubbleTextView) || !(view.getTag() instanceof ItemInfo)) {
            return null;
        }
        BaseLauncher launcher = BaseLauncher.fromContext(view.getContext());
        ItemInfo item = (ItemInfo) view.getTag();
        if (getOpenPopupContainer(launcher) != null || !ShortcutSupport.isSupported(item)) {
            return null;
        }
        PopupContainerWithArrow popup = new PopupContainerWithArrow(launcher);
        popup.populateAndShow((BubbleTextView) view, item);
        return popup;
    }

    /**
     * The options of the drag that a long press on the view starts: as in Launcher3, the press also
     * opens the icon's popup, and the drag only really starts (closing the popup) once the touch
     * has moved past the popup's threshold.
     */
    public static DragOptions dragOptionsFor(View view) {
        DragOptions options = new DragOptions();
        options.source = showForIcon(view);
        return options;
    }

    public void populateAndShow(BubbleTextView icon, ItemInfo item) {
        originalIcon = icon;
        iconView = icon;
        NotificationDotsManager dots = launcher.notificationDotsManager;
        BadgeInfo badge = dots == null ? null : dots.getNotificationInfo(item);
        if (badge != null && !badge.notifications.isEmpty()) {
            notificationView = new NotificationItemView(getContext());
            addView(notificationView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            notificationView.setNotificationInfos(NotificationInfo.fromNotifications(badge.notifications));
        }
        ComponentName component = item.getTargetComponent();
        if (item.itemType == ItemInfo.ITEM_TYPE_APPLICATION && component != null) {
            DeepShortcutManager shortcuts = DeepShortcutManager.getInstance(launcher);
            List<ShortcutRequest> found = shortcuts.queryShortcuts(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST, component.getPackageName(), component, null, item.user);
            int density = getResources().getDisplayMetrics().densityDpi;
            for (int i = 0; i < found.size() && i < MAX_SHORTCUTS; i++) {
                ShortcutRequest request = found.get(i);
                ShortcutInfo shortcut = new ShortcutInfo(request, launcher);
                addRow(shortcuts.loadShortcutIcon(request, density), shortcut.title, v -> {
                    launcher.startActivitySafely(v, shortcut.getIntent(), shortcut);
                    close(true);
                });
            }
        }
        for (SystemShortcut<?> systemShortcut : NotificationDotsManager.SYSTEM_SHORTCUTS) {
            OnClickListener listener = systemShortcut.getOnClickListener(launcher, item);
            if (listener != null) {
                addRow(getContext().getDrawable(systemShortcut.iconResId), getContext().getText(systemShortcut.labelResId), v -> {
                    close(false);
                    listener.onClick(v);
                });
            }
        }
        show();
    }

    private void addRow(Drawable icon, CharSequence label, OnClickListener listener) {
        DeepShortcutView row = new DeepShortcutView(getContext());
        row.apply(icon, label, listener);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Places the popup above the icon, or below it when there is no room above. */
    private void show() {
        BaseDragLayer layer = launcher.dragLayer;
        Rect iconRect = new Rect();
        launcher.dragLayer.getViewRectRelativeToSelf(originalIcon, iconRect);
        int maxWidth = Math.max(dp(200), Math.min(dp(280), layer.getWidth()));
        measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(Math.max(layer.getHeight(), dp(48)), MeasureSpec.AT_MOST));
        BaseDragLayer.LayoutParams lp = new BaseDragLayer.LayoutParams(getMeasuredWidth(), getMeasuredHeight());
        lp.customPosition = true;
        lp.x = Math.max(0, Math.min(iconRect.centerX() - lp.width / 2, layer.getWidth() - lp.width));
        isAboveIcon = iconRect.top - lp.height >= 0;
        lp.y = isAboveIcon ? iconRect.top - lp.height : iconRect.bottom;
        isOpen = true;
        layer.addView(this, lp);
    }

    /** Called when the notifications section was removed: the popup is measured and placed again. */
    public void refreshLayout() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            show();
        }
    }

    @Override
    public boolean isOfType(int typeMask) {
        return (typeMask & TYPE_ACTION_POPUP) != 0;
    }

    @Override
    protected void handleClose(boolean animate) {
        if (animate) {
            animate().alpha(0f).setDuration(150).withEndAction(this::removeFromLayer).start();
        } else {
            removeFromLayer();
        }
    }

    private void removeFromLayer() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // ---- the drag that starts with the same long press ----

    @Override
    public boolean isBeyondThreshold(double distance) {
        return distance > startDragThreshold;
    }

    @Override
    public void onPreDragStart(DragObject dragObject) {
        // The icon stays in place under the popup while the drag has not started.
        originalIcon.setVisibility(VISIBLE);
    }

    /** Once the icon is really dragged the popup goes; a press that ends in place keeps it open. */
    @Override
    public void onDragStateChanged(DragObject dragObject, boolean started) {
        if (started) {
            close(true);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
