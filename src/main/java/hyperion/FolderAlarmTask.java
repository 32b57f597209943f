/*
 * Alarm callback whose action on a folder is chosen by a mode fixed at construction. Mode 0 hands
 * the stored drag state to a folder method. Any other mode reads a folder flag, calls one of two
 * methods on a folder member for flag values 0 or 1, resets two folder fields to -1, then re-arms
 * the folder's delayed poster with a mode-0 task.
 */
package hyperion;

import com.android.launcher3.folder.Folder;

public final class FolderAlarmTask implements AlarmCallback {
    public final int mode;
    public final Folder folder;
    public final DragState target;

    public FolderAlarmTask(Folder folder, DragState dragState, int mode) {
        this.mode = mode;
        this.folder = folder;
        this.target = dragState;
    }

    @Override
    public final void onAlarm() {
        int mode = this.mode;
        DragState dragState = this.target;
        Folder folder = this.folder;
        switch (mode) {
            case 0:
                folder.imPx7aqbKxog(dragState);
                return;
            default:
                // Step the folder content in the pending direction, then schedule a mode-0 follow-up
                int jyKJpYD69omPPCEDJBMZld0N2 = folder.jyKJpYD69omPPCEDJBMZld0N2;
                if (jyKJpYD69omPPCEDJBMZld0N2 == 0) {
                    folder.m9Plq2G8hNRB.jyKJpYD69omPPCEDJBMZld0N2();
                    folder.Jfczh8CcOSKV = -1;
                } else if (jyKJpYD69omPPCEDJBMZld0N2 == 1) {
                    folder.m9Plq2G8hNRB.E0S4hNjYKkW9f();
                    folder.Jfczh8CcOSKV = -1;
                } else {
                    // Any other flag value, including the -1 written below, ends here, so a
                    // repeated non-zero alarm does nothing until the flag is set again.
                    return;
                }
                folder.jyKJpYD69omPPCEDJBMZld0N2 = -1;
                DelayedPoster delayedPoster = folder.yg7IjhBx1hjVeaId6A9YZLm7Kn;
                // The follow-up keeps the same folder and drag state, so the mode-0 branch later
                // runs with them.
                delayedPoster.alarmListener = new FolderAlarmTask(folder, dragState, 0);
                delayedPoster.setAlarm(900L);
                return;
        }
    }
}
