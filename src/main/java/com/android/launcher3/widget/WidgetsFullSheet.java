package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Color;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.launcher3.views.BaseDragLayer;

import java.util.ArrayList;
import java.util.List;

import hyperion.BaseLauncher;
import hyperion.ResizableWidgetInfo;
import hyperion.SlidingWidgetView;

import projekt.launcher.R;

/**
 * The widget picker, opened from the home screen's menu: the installed widget providers of every
 * profile, by label, each in a WidgetCell. A tap tells to long-press; a long press drags the widget
 * onto the home screen, where it is bound and placed.
 */
public class WidgetsFullSheet extends SlidingWidgetView {
    public final LinearLayout cells;
    public final ArrayList<PendingAddWidgetInfo> widgets = new ArrayList<>();

    public WidgetsFullSheet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(R.string.widget_button_text);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        content.addView(title);
        cells = new LinearLayout(context);
        cells.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(cells);
        content.addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = content;
    }

    /** Opens the picker over the home screen. */
    public static WidgetsFullSheet show(BaseLauncher launcher) {
        WidgetsFullSheet sheet = new WidgetsFullSheet(launcher, null, 0);
        sheet.bindWidgets();
        launcher.dragLayer.addView(sheet, new BaseDragLayer.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sheet.isOpen = true;
        return sheet;
    }

    /** Lists the providers of every profile that the model bound (BaseLauncher.backPressContexts), by label. */
    public void bindWidgets() {
        widgets.clear();
        for (Object provider : launcher.backPressContexts.items) {
            widgets.add(new PendingAddWidgetInfo(getContext(), (ResizableWidgetInfo) provider));
        }
        widgets.sort((a, b) -> String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title)));
        cells.removeAllViews();
        for (PendingAddWidgetInfo widget : widgets) {
            WidgetCell cell = new WidgetCell(getContext());
            cell.applyFromItem(widget);
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
            cells.addView(cell, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void handleClose(boolean animate) {
        animateTo(animate, 267);
    }

    /** Widgets are logged as the picker's list. */
    @Override
    public int getItemIndex() {
        return 0;
    }
}
