/*
 * Performs one of several deferred jobs, chosen by kind; source, target and index mean something
 * different for each kind. Kind 0 reports permission checks back to an activity as a permissions
 * result. Kind 1 sets a text view's typeface, and kind 2 shows a folder preview item again. Kind 3
 * sends a lifecycle event to a dispatcher. Any other kind starts an intent for a result, using
 * index as the request code.
 */
package hyperion;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.FolderIcon;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object source, target;
    public final int index;
    /** Kind 3 dispatches its lifecycle event once, however often it is run. */
    public boolean executed;

    /**
     * The arguments come in the order index, kind, target, source, which is not the order of the
     * fields.
     */
    public DispatchRunnable(final int index, final int kind,
                            final Object target, final Object source) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    public DispatchRunnable(final FolderIcon folderIcon, final int index, final ShortcutInfo shortcutInfo) {
        this.kind = 2;
        this.source = folderIcon;
        this.index = index;
        this.target = shortcutInfo;
    }

    /** Kind 3: dispatches the lifecycle event to the registry. */
    public DispatchRunnable(final UpdateDispatcher registry, final Lifecycle.Event event) {
        this.kind = 3;
        this.target = registry;
        this.source = event;
        this.index = 0;
    }

    @Override public final void run() {
        final int kind = this.kind;
        final Object source = this.source, target = this.target;
        final int index = this.index;
        switch (kind) {
            case 0:
                // For kind 0, target holds the permission names, source is the activity and index
                // is the request code.
                final String[] strings = (String[]) target;
                final int[] integers = new int[strings.length];
                final Activity activity = (Activity) source;
                final PackageManager packageManager = activity.getPackageManager();
                final String packageName = activity.getPackageName();

                // Each result is the package manager's grant check for this app's package; an
                // empty name array gives an empty result array.
                for (int i = 0, length = strings.length; i < length; ++i)
                    integers[i] = packageManager.checkPermission(strings[i], packageName);
                ((PermissionsResultCallback)activity).onRequestPermissionsResult(index, strings, integers);
                break;
            case 1:
                ((TextView) target).setTypeface((Typeface) source, index);
                break;
            case 2:
                final FolderIcon folderIcon = ((FolderIcon) source);
                // Unhides the preview slot at index and makes the item's view visible, then
                // invalidate redraws the icon.
                folderIcon.previewItemManager.setPreviewItemHidden(index, false);
                folderIcon.folder.getViewForInfo(((ShortcutInfo) target)).setVisibility(View.VISIBLE);
                folderIcon.invalidate();
                break;
            case 3:
                if (!executed) {
                    ((UpdateDispatcher) target).handleLifecycleEvent((Lifecycle.Event) source);
                    executed = true;
                }
                break;
            default:
                ((IntentStarter) target).startForResult((Intent)source, index);
                break;
        }
    }
}
