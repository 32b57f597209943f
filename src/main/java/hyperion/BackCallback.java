package hyperion;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int i4, Object obj) {
        this.kind = i4;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // The kind selects the target's type. 0 is Task, and null is ignored. 1 is FolderViewState
        // and 2 is MaterialBackHandler. Any other kind is a Runnable. A mismatched target throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Task task = (Task) this.target;
                if (task != null) {
                    task.handleBack();
                    return;
                }
                return;
            case 1:
                ((FolderViewState) this.target).onBackPressed();
                return;
            case 2:
                ((com.google.android.material.motion.MaterialBackHandler) this.target).handleBackInvoked();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
