package hyperion;

import android.content.pm.LauncherActivityInfo;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.widget.PendingAddShortcutInfo;

/**
 * An app long-pressed in the search app and dragged onto the home screen (LongClickReceiver): the
 * drop adds a shortcut to the app's activity.
 */
public class LauncherItemHolder extends BaseDragListener {
    public final LauncherActivityInfo activityInfo;

    public LauncherItemHolder(LauncherActivityInfo activityInfo, Rect sourceBounds) {
        super(sourceBounds, sourceBounds.width(), sourceBounds.width());
        this.activityInfo = activityInfo;
    }

    @Override
    public DragItem createDragObject() {
        View view = new View(launcher);
        view.setTag(new PendingAddShortcutInfo(new LauncherShortcutConfigInfo(this, activityInfo)));
        return new DragItem(view);
    }
}
