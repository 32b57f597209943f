package hyperion;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;

import com.android.launcher3.ItemInfoWithIcon;

import projekt.launcher.views.AppInfoBottomSheet;

/**
 * Runnables that share this class; the tag selects the body run on the two captured values.
 * 4: the app-info sheet's app is started (after its lock check). 13: the intent is started from
 * the context (after its lock check). 14: a faded-out workspace page is hidden. 23: the service
 * connection is unbound from the pair's context. These are the tags the compiled callers build.
 */
public final class RunnableAction implements Runnable {
    public final int tag;
    public final Object first;
    public final Object second;

    public RunnableAction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (tag) {
            case 4: {
                AppInfoBottomSheet sheet = (AppInfoBottomSheet) first;
                ItemInfoWithIcon item = (ItemInfoWithIcon) second;
                sheet.launcher.startActivitySafely(sheet, item.getIntent(), item);
                return;
            }
            case 13:
                ((Context) first).startActivity((Intent) second);
                return;
            case 14:
                ((View) first).setVisibility(View.GONE);
                return;
            case 23:
                ((Context) ((ConnectionPair) first).first).unbindService((ServiceConnection) second);
                return;
        }
    }
}
