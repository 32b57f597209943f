/*
 * Builds one widget picker entry as a vertical, horizontally centred stack: a square preview, the
 * widget's label, then its span. applyFromItem fills it from a PendingAddWidgetInfo and stores
 * that info as the view's tag. The preview falls back from the widget's preview image to its icon,
 * then to the default activity icon. It is drawn into a square bitmap that WidgetImageView then
 * shows.
 */
package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One widget in the picker: its preview (or its app's icon), its name and its size in cells. Its
 * tag is the widget to add (PendingAddWidgetInfo).
 */
public class WidgetCell extends LinearLayout {
    public final WidgetImageView widgetImage;
    public final TextView widgetName;
    public final TextView widgetDims;

    public WidgetCell(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The same dimension sets the bitmap size in applyFromItem, so the bitmap matches this
        // square.
        int size = getResources().getDimensionPixelSize(projekt.launcher.R.dimen.widget_preview_size);
        widgetImage = new WidgetImageView(context);
        addView(widgetImage, new LayoutParams(size, size));
        widgetName = new TextView(context);
        widgetName.setGravity(Gravity.CENTER);
        addView(widgetName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        widgetDims = new TextView(context);
        widgetDims.setGravity(Gravity.CENTER);
        addView(widgetDims, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the widget: its preview image (else its icon), its label and span. */
    public void applyFromItem(PendingAddWidgetInfo item) {
        setTag(item);
        widgetName.setText(item.title);
        // These spans are PendingAddWidgetInfo's, already raised to at least 1, so a provider span
        // of 0 shows as 1.
        widgetDims.setText(getContext().getString(projekt.launcher.R.string.widget_dims_format, item.spanX, item.spanY));
        int size = getResources().getDimensionPixelSize(projekt.launcher.R.dimen.widget_preview_size);
        Drawable preview = item.info.loadPreviewImage(getContext(), 0);
        if (preview == null) {
            preview = item.info.loadIcon(getContext(), 0);
        }
        if (preview == null) {
            preview = getContext().getPackageManager().getDefaultActivityIcon();
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The drawable fills the whole square, whatever its own aspect ratio.
        preview.setBounds(0, 0, size, size);
        preview.draw(new Canvas(bitmap));
        widgetImage.setBitmap(bitmap);
    }
}
