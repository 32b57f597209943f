package com.android.launcher3.dragndrop;

import com.android.launcher3.PendingAddItemInfo;

import hyperion.ItemInfo;
import hyperion.PinWidgetItemInfo;
import hyperion.ResizableWidgetInfo;

/**
 * A widget being dragged in from a pin request (PinItemDragListener): its provider's component,
 * profile and spans, and the handler that adds it once dropped.
 */
public final class WidgetDragObject extends PendingAddItemInfo {
    public final PinItemDragListener listener;
    public final ResizableWidgetInfo info;
    public final PinWidgetItemInfo handler;

    public WidgetDragObject(PinItemDragListener listener, ResizableWidgetInfo info, PinWidgetItemInfo handler) {
        this.listener = listener;
        this.info = info;
        this.handler = handler;
        itemType = ItemInfo.ITEM_TYPE_APPWIDGET;
        componentName = info.provider;
        user = info.getProfile();
        spanX = info.maxCellWidth;
        spanY = info.cellHeight;
        minSpanX = info.cellWidth;
        minSpanY = info.minCellHeight;
    }
}
