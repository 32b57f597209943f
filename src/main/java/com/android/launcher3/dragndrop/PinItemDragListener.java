/*
 * Carries a LauncherApps pin request through a drag onto the home screen, for either a shortcut or
 * an app widget. createDragObject wraps the request in a pending item, tagged on a placeholder
 * view, for the drag to deliver. Drag events stop being handled once the request is invalid, and
 * ending the drag cancels the listener's shared CancellationSignal.
 */
package com.android.launcher3.dragndrop;

import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.DragEvent;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.widget.PendingAddShortcutInfo;

import hyperion.BaseDragListener;
import hyperion.BaseLauncher;
import hyperion.DragItem;
import hyperion.PinShortcutParams;
import hyperion.PinWidgetItemInfo;
import hyperion.ResizableWidgetInfo;

/**
 * Manages pin item drag and drop to home screen.
 */
public final class PinItemDragListener extends BaseDragListener {
    public static final int DEFAULT_REQUEST_TYPE = 0;
    public final LauncherApps.PinItemRequest pinItemRequest;
    /**
     * Created once per listener and cancelled in onDragEnded, so work tied to this drag can
     * observe when the drag is over.
     */
    public final CancellationSignal cancellationSignal;

    public PinItemDragListener(LauncherApps.PinItemRequest pinItemRequest,
                               Rect eventDragRect, int eventDragRectMinSize, int eventDragRectMaxSize) {
        super(eventDragRect, eventDragRectMinSize, eventDragRectMaxSize);
        this.pinItemRequest = pinItemRequest;
        cancellationSignal = new CancellationSignal();
    }

    @Override
    public final void onDragEnded() {
        super.onDragEnded();
        // Cancelled after the base end-of-drag handling has run.
        cancellationSignal.cancel();
    }

    @Override
    public final boolean onDragEvent(DragEvent event) {
        // Once the request reports it is no longer valid, each event is refused here and never
        // reaches the base listener.
        if (!pinItemRequest.isValid()) {
            return false;
        }
        return super.onDragEvent(event);
    }

    @Override
    public final boolean onDropCompleted(BaseLauncher launcher, boolean success) {
        super.onDropCompleted(launcher, success);
        // The base handling runs, but the result is false whether or not the drop succeeded.
        return false;
    }

    @Override
    public final DragItem createDragObject() {
        final PendingAddItemInfo pendingAddItemInfo;
        // Only the shortcut request type takes this branch, and every other type is built as a
        // widget from the request's provider info.
        if (pinItemRequest.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            pendingAddItemInfo = new PendingAddShortcutInfo(new PinShortcutParams(pinItemRequest, launcher));
        } else {
            final ResizableWidgetInfo widgetInfo = ResizableWidgetInfo.fromProviderInfo(launcher,
                    pinItemRequest.getAppWidgetProviderInfo(launcher));
            final PinWidgetItemInfo pinWidgetItemInfo = new PinWidgetItemInfo(widgetInfo,
                    pinItemRequest);
            // The widget drag object receives this listener along with the resizable info and the
            // pin wrapper.
            pendingAddItemInfo = new WidgetDragObject(this, widgetInfo, pinWidgetItemInfo);
        }
        final var view = new View(launcher);
        // The pending info travels as the view's tag, which is where the drag item's consumers
        // find what is being added.
        view.setTag(pendingAddItemInfo);
        final var dragObject = new DragItem(view);

        // The preview is set only for app widget requests, and only when the extras hold a
        // RemoteViews under the preview key; otherwise it stays null.
        if (pinItemRequest.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
            final var extras = pinItemRequest.getExtras();
            dragObject.preview = extras != null && extras.get(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW) instanceof RemoteViews
                    ? (RemoteViews) extras.get(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW) : null;
        }
        return dragObject;
    }
}
