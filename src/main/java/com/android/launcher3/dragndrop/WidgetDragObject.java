package com.android.launcher3.dragndrop;

import com.android.launcher3.widget.PendingAddWidgetInfo;

import hyperion.PinWidgetItemInfo;
import hyperion.ResizableWidgetInfo;

/**
 * A widget being dragged in from a pin request (PinItemDragListener): a widget of the picker to
 * the workspace, which binds, places and saves it; its handler accepts the request with the bound id.
 */
public final class WidgetDragObject extends PendingAddWidgetInfo {
    public final PinItemDragListener listener;
    public final PinWidgetItemInfo handler;

    public WidgetDragObject(PinItemDragListener listener, ResizableWidgetInfo info, PinWidgetItemInfo handler) {
        super(listener.launcher, info);
        this.listener = listener;
        this.handler = handler;
    }
}
