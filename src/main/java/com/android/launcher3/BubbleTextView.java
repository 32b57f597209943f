package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import hyperion.ItemInfo;
import hyperion.MultiTargetProperty;

/**
 * An app or shortcut icon with its label below, as shown on the workspace, in the dock, in
 * folders and in the drawer. Its tag is the item it shows; a tap launches it.
 */
public class BubbleTextView extends TextView {
    public int iconSize;
    public Drawable icon;
    public boolean iconVisible = true;
    /** Install progress (0-100) of an app being installed or restored; 100 draws no ring. */
    public int installLevel = 100;
    /** The label's own text size in px, before the icon-text scale of the settings. */
    public float labelTextSize;
    /** The icon sits in a folder (its size and label follow the folder's settings). */
    public boolean inFolder;
    private boolean textVisible = true;
    private boolean hasDot;
    /** How the icon is drawn: its scale within the icon size. */
    public final IconParams iconParams = new IconParams();
    /** The notification dot: its info, colour and scale, and whether it is kept hidden. */
    public Object badgeInfo;
    public int badgeColor;
    public float badgeScale;
    public boolean forceHideBadge;
    /** The dot's colour when the icon has none of its own. */
    public static final int DEFAULT_BADGE_COLOR = 0xFFE8453C;
    private hyperion.NotificationBadge badgeRenderer;
    /** The label's alpha (0..1), as the text-alpha animation sets it. */
    public float textAlpha = 1f;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF progressBounds = new RectF();
    /** The label's outline and drop shadow, from its style (the desktop's and the dock's icons have them). */
    public final hyperion.IconTextShadow textShadow;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textShadow = new hyperion.IconTextShadow(context, attrs, 0);
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics()));
        setFocusable(true);
        labelTextSize = getTextSize();
    }

    /**
     * Whether the label is shown: in a folder, in the dock and on the desktop (an icon in a folder
     * icon goes by the folder's place) as the Show labels setting of that place says, elsewhere as
     * last set.
     */
    public boolean shouldShowLabel() {
        Object tag = getParent() instanceof com.android.launcher3.folder.FolderIcon ? ((android.view.View) getParent()).getTag() : getTag();
        long container = tag instanceof ItemInfo ? ((ItemInfo) tag).container : 0;
        android.content.SharedPreferences prefs = hyperion.PrefsHolder.getPrefs().preferences;
        if (inFolder) return prefs.getBoolean("pref_enable_folder_icon_text", true);
        if (container == ItemInfo.CONTAINER_HOTSEAT) return prefs.getBoolean("pref_enable_dock_icon_text", false);
        if (container == ItemInfo.CONTAINER_DESKTOP) return prefs.getBoolean("pref_enable_workspace_icon_text", true);
        return textVisible;
    }

    /** The dot's scale and the label's alpha, as their animations set them. */
    public static final MultiTargetProperty DOT_SCALE = new MultiTargetProperty(Float.class, "dotScale", 1);
    public static final MultiTargetProperty TEXT_ALPHA = new MultiTargetProperty(Float.class, "textAlpha", 2);

    /** Shows or hides the label (the icon stays), fading it when animate. */
    public void setTextVisibility(boolean visible, boolean animate) {
        textVisible = visible;
        if (animate && textAlpha != (visible ? 1f : 0f)) {
            ObjectAnimator.ofFloat(this, TEXT_ALPHA, visible ? 1f : 0f).start();
        } else {
            setTextAlpha(visible ? 1f : 0f);
        }
    }

    /** Fades the label to alpha (0..1) of its colour. */
    public void setTextAlpha(float alpha) {
        textAlpha = alpha;
        setTextColor(getTextColors().withAlpha(Math.round(255 * alpha)));
    }

    /** A drawer app shows like any item. */
    public void applyFromApplicationInfo(AppInfo info) {
        applyFromItemInfo(info);
        // an app being installed shows its progress
        setLevel(info instanceof PromiseAppInfo ? ((PromiseAppInfo) info).level : 100);
    }

    /** A folder drawn as an app's icon (a mask folder) shows that app's label. */
    public void applyMaskInfo(CharSequence label, boolean animate) {
        setText(label);
    }

    /** Shows the item's icon and title and keeps the item as the tag. */
    public void applyFromItemInfo(ItemInfo info) {
        Drawable drawable = null;
        if (info instanceof ItemInfoWithIcon && ((ItemInfoWithIcon) info).iconBitmap != null) {
            drawable = new FastBitmapDrawable(((ItemInfoWithIcon) info).iconBitmap, ((ItemInfoWithIcon) info).iconColor);
            // an app that the icon pack draws as a dynamic clock shows the live clock
            Drawable clock = info.itemType != ItemInfo.ITEM_TYPE_APPLICATION || info.getTargetComponent() == null ? null
                    : hyperion.LauncherAppState.getInstance(getContext()).getFolderCache().getClockIcon(info.getTargetComponent(), info.user);
            if (clock != null) drawable = clock;
        }
        setIcon(drawable);
        setText(info.title);
        if (info.contentDescription != null) {
            setContentDescription(info.contentDescription);
        }
        setTag(info);
        applyDotState(info, false);
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (iconSize * iconParams.scale), (int) (iconSize * iconParams.scale));
        }
        applyCompoundDrawables();
    }

    /** Shows or hides the icon (the label stays); animate is accepted for callers that fade. */
    public void setIconVisible(boolean visible, boolean animate) {
        iconVisible = visible;
        applyCompoundDrawables();
    }

    /** Shows the install progress (0-100) as a ring around the icon. */
    public void setLevel(int progress) {
        installLevel = progress;
        invalidate();
    }

    /**
     * Redraws the install state of the tag's shortcut: a restored or auto-installing app shows
     * its progress once its install has started (0 before), an installed one shows none.
     */
    public void updateInstallState(boolean animate) {
        if (getTag() instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) getTag();
            boolean promise = (info.status
                    & (ShortcutInfo.FLAG_RESTORED_ICON | ShortcutInfo.FLAG_AUTOINSTALL_ICON)) != 0;
            setLevel(promise
                    ? ((info.status & ShortcutInfo.FLAG_RESTORE_STARTED) != 0 ? info.installProgress : 0)
                    : 100);
        }
    }

    /** Marks the icon of an item whose app has notifications, so its dot shows. */
    public void applyDotState(ItemInfo info, boolean animate) {
        hyperion.BaseLauncher launcher = getContext() instanceof hyperion.BaseLauncher ? (hyperion.BaseLauncher) getContext() : null;
        badgeInfo = launcher == null || launcher.notificationDotsManager == null ? null
                : findBadge(launcher.notificationDotsManager, info);
        boolean wasDot = hasDot;
        hasDot = badgeInfo != null;
        if (hasDot && badgeRenderer == null) {
            badgeRenderer = new hyperion.NotificationBadge(getContext(), iconSize);
        }
        // a dot that comes or goes on a shown icon grows or shrinks
        if (animate && wasDot != hasDot && isShown()) {
            ObjectAnimator.ofFloat(this, DOT_SCALE, hasDot ? 1f : 0f).start();
        } else {
            badgeScale = hasDot ? 1f : 0f;
        }
        badgeColor = info instanceof ItemInfoWithIcon && ((ItemInfoWithIcon) info).iconColor != 0
                ? ((ItemInfoWithIcon) info).iconColor : DEFAULT_BADGE_COLOR;
        invalidate();
    }

    /** The notifications that the item's dot stands for, null for none. */
    protected Object findBadge(com.android.launcher3.popup.NotificationDotsManager dots, ItemInfo info) {
        return dots.getNotificationInfo(info);
    }

    /** Whether the icon shows a notification dot. */
    public boolean hasDot() {
        return hasDot && !forceHideBadge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // the label's shadow where its place's Label shadow setting is on: one, or the outline and
        // then the drop shadow, the second pass only over the label
        if (textShadow.applyShadow(this)) {
            super.onDraw(canvas);
        } else {
            int alpha = android.graphics.Color.alpha(getCurrentTextColor());
            getPaint().setShadowLayer(textShadow.outlineRadius, 0, 0,
                    com.android.launcher3.views.DoubleShadowBubbleTextView.applyAlpha(textShadow.outlineColor, alpha));
            super.onDraw(canvas);
            canvas.save();
            canvas.clipRect(getScrollX(), getScrollY() + getExtendedPaddingTop(), getScrollX() + getWidth(), getScrollY() + getHeight());
            getPaint().setShadowLayer(textShadow.shadowRadius, textShadow.shadowDx, textShadow.shadowDy,
                    com.android.launcher3.views.DoubleShadowBubbleTextView.applyAlpha(textShadow.shadowColor, alpha));
            super.onDraw(canvas);
            canvas.restore();
        }
        if (installLevel < 100 && icon != null && iconVisible) {
            float stroke = iconSize / 16f;
            float left = getScrollX() + (getWidth() - iconSize) / 2f;
            float top = getScrollY() + getPaddingTop();
            progressBounds.set(left + stroke / 2, top + stroke / 2,
                    left + iconSize - stroke / 2, top + iconSize - stroke / 2);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(stroke);
            progressPaint.setColor(0x66FFFFFF);
            canvas.drawOval(progressBounds, progressPaint);
            progressPaint.setColor(getCurrentTextColor());
            canvas.drawArc(progressBounds, -90, 360f * installLevel / 100f, false, progressPaint);
        }
        if (hasDot() && icon != null && iconVisible) {
            int left = getScrollX() + (getWidth() - iconSize) / 2;
            int top = getScrollY() + getPaddingTop();
            badgeRenderer.draw(canvas, badgeColor, (hyperion.BadgeInfo) badgeInfo,
                    new android.graphics.Rect(left, top, left + iconSize, top + iconSize), badgeScale,
                    new android.graphics.Point(getPaddingLeft(), getPaddingTop()));
        }
    }

    private void applyCompoundDrawables() {
        setCompoundDrawables(null, iconVisible ? icon : null, null, null);
    }

    /** How an icon is drawn. */
    public static final class IconParams {
        public float scale = 1.0f;
    }
}
