/*
 * Takes the pin request from the intent the system started this screen with, shows the item's
 * label in a single TextView, and on a long press moves the drag to the running home activity.
 * startDrag works only while LongClickReceiver still holds a launcher. It attaches a
 * PinItemDragListener and installs it on the drag layer before home is brought to the front and
 * the system drag begins, so the drop reaches that listener.
 */
package projekt.launcher.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.dragndrop.PinItemDragListener;

import hyperion.BaseDragListener;
import hyperion.LauncherState;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.google.LongClickReceiver;

/**
 * The system's confirm-pin screen (LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT / _APPWIDGET): shows
 * the item another app asks to pin; a long press hands its drag to the home screen's
 * PinItemDragListener, as LongClickReceiver does for the search app, and starts the system drag.
 */
public class PinItemActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps.PinItemRequest request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        // A missing or no-longer-valid request leaves nothing to pin, so the screen closes at
        // once.
        if (request == null || !request.isValid()) {
            finish();
            return;
        }
        TextView item = new TextView(this);
        // Shortcuts show their short label; any other request type is treated as a widget and
        // shows its provider's label.
        item.setText(request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
                ? request.getShortcutInfo().getShortLabel()
                : request.getAppWidgetProviderInfo(this).loadLabel(getPackageManager()));
        item.setOnLongClickListener(view -> startDrag(view, request));
        setContentView(item);
    }

    private boolean startDrag(View view, LauncherApps.PinItemRequest request) {
        ProjektLauncher launcher = (ProjektLauncher) LongClickReceiver.launcherRef.get();
        // Returning false leaves the long press unconsumed, and the screen stays open.
        if (launcher == null) {
            return false;
        }
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        PinItemDragListener listener = new PinItemDragListener(request, bounds, view.getWidth(), view.getWidth());
        // The listener must be attached and set on the drag layer before home is started and the
        // drag begins, or the drop has nowhere to go.
        listener.attachTo(launcher, launcher.isStarted());
        launcher.stateManager.setState(LauncherState.NORMAL);
        launcher.dragLayer.setOnDragListener(listener);
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(getPackageName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The MIME type carries BaseDragListener's prefix plus this listener's drag id.
        ClipData clipData = new ClipData(new ClipDescription("", new String[]{
            BaseDragListener.MIME_TYPE_PREFIX + listener.dragId, }), new ClipData.Item(""));
        // DRAG_FLAG_GLOBAL lets the drag leave this window and continue into the home activity's
        // window.
        view.startDragAndDrop(clipData, new View.DragShadowBuilder(view), null, View.DRAG_FLAG_GLOBAL);
        finish();
        return true;
    }
}
