/*
 * Runs one of three launcher actions, chosen by an int mode fixed at construction, so it can be
 * posted as a Runnable and executed later against the captured BaseLauncher.
 */
package hyperion;

import com.android.launcher3.logging.UserEventDispatcher;

public final class ModeTargetTask implements Runnable {
    public final int mode;

    public final BaseLauncher target;

    public ModeTargetTask(BaseLauncher target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BaseLauncher launcher = target;
        // Mode 0 updates with false, mode 1 acts only when the 2 bit of stateFlags is set, and
        // every other value ends deferral.
        switch (mode) {
            case 0:
                LauncherActions.update(launcher, false);
                return;
            case 1:
                if ((launcher.stateFlags & 2) != 0) {
                    UserEventDispatcher dispatcher = launcher.getUserEventDispatcher();
                    int containerType = ((LauncherState) launcher.stateManager.currentState).containerType;
                    dispatcher.getClass();
                    launcher.getUserEventDispatcher().getClass();
                }
                return;
            default:

                DeferredUpdater store = launcher.controller.deferredUpdater;
                // Only an active deferral is ended; if none is active, nothing happens, even when
                // an update is pending.
                if (store.deferring) {
                    store.deferring = false;
                    if (store.pendingUpdate) {
                        // The pending update is applied before its flag is cleared, so the flag
                        // stays set if applyUpdate throws.
                        store.applyUpdate();
                        store.pendingUpdate = false;
                    }
                }
                return;
        }
    }
}
