/*
 * Runnable that performs one of fifteen cleanup actions on its target, chosen by kind. Kinds 0 to
 * 13 each cast the target to a specific type, and any other kind treats it as a Disposable. The
 * cast throws ClassCastException if the target does not match its kind.
 */
package hyperion;

import android.view.ActionMode;

import projekt.launcher.R;

public final class TypedRunnable implements Action {
    public final int kind;
    public final Object target;

    public TypedRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) obj).getLauncher();
                // A launcher that has not been set reaches ArgumentChecks.fail instead of being
                // unregistered.
                if (launcher != null) {
                    launcher.unregister();
                    return;
                } else {
                    ArgumentChecks.fail("Launcher has not been initialized");
                    return;
                }
            }
            case 1: {
                ((ActionOwner) obj).action.run();
                return;
            }
            case 2: {
                PopupDialog dialog = (PopupDialog) obj;
                dialog.dismiss();
                // The dialog is dismissed before its callback is told about it.
                dialog.callback.notifyDismissed();
                return;
            }
            case 3: {
                OverlayView overlayView = (OverlayView) obj;
                overlayView.disposeContent();
                // Content is disposed and the lifecycle owner tag cleared before the view is
                // removed from the window immediately.
                overlayView.setTag(R.id.view_tree_lifecycle_owner, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            }
            case 4: {
                ActionModeController controller = (ActionModeController) obj;
                LazyQueue queue = controller.lazyQueue;
                ShapeOverlay shapeOverlay = queue.overlay;
                // The overlay and the action mode may be null. The queue is cleared and the mode
                // reference dropped either way.
                if (shapeOverlay != null) {
                    shapeOverlay.removeOne();
                }
                queue.clear();
                ActionMode actionMode = controller.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                controller.actionMode = null;
                return;
            }
            case 5: {
                ((DetachableView) obj).detach();
                return;
            }
            case 6: {
                // The resource value may be null, in which case nothing is closed.
                ResourceHolder holder = (ResourceHolder) ((ResourceOwner) obj).resource.getValue();
                if (holder != null) {
                    holder.close();
                    return;
                }
                return;
            }
            case 7: {
                ((PendingUpdate) obj).flush();
                return;
            }
            case 8: {
                ((ValueFunction) obj).invoke(Boolean.FALSE);
                return;
            }
            case 9: {
                ((ReferenceHolder) obj).reference = null;
                return;
            }
            case 10: {
                SessionHolder holder = (SessionHolder) obj;
                Session session = holder.session;
                if (session != null) {
                    // The session is deactivated before the holder forgets it.
                    session.active = false;
                }
                holder.session = null;
                return;
            }
            case 11: {
                ((DisposableFlag) obj).disposed = true;
                return;
            }
            case 12: {
                ((PermissionRequester) obj).launcher = null;
                return;
            }
            case 13: {
                ((ScheduledController) obj).stop();
                return;
            }
            // Every kind above 13, and any negative kind, lands here.
            default: {
                ((Disposable) obj).dispose();
                return;
            }
        }
    }
}
