/*
 * Lifecycle callback that finishes a view animation in a way chosen by a mode given at
 * construction, casting the payload to a holder type that depends on that mode. In onStart, modes
 * 0 and 1 restore full alpha and release the animator. Any other mode hides the view, dismisses
 * its popup or else invalidates the parent, calls killMode, releases the animator and invalidates
 * the container. In onStop, modes 0 and 1 make the view visible, and mode 1 also invalidates a
 * View parent.
 */
package hyperion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationTask extends NoOpLifecycleCallbacks {
    public final int mode;
    /**
     * Must match the mode: AnimatedHolder for mode 0, FolderViewState for mode 1 and FolderHolder
     * otherwise, or the cast fails with a ClassCastException.
     */
    public final Object payload;

    public ViewAnimationTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void onStop() {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                ((AnimatedHolder) payload).state.view.setVisibility(0);
                return;
            case 1:
                FolderViewState state = (FolderViewState) payload;
                state.view.setVisibility(0);
                // The parent is invalidated only when it is a View.
                if (state.view.getParent() instanceof View) {
                    View view = (View) state.view.getParent();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ViewUtils.invalidateView(view);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                FolderViewState state = ((AnimatedHolder) payload).state;
                state.view.setAlpha(1.0f);
                // Detaching the listener before dropping the reference means a non-null animator
                // is required here.
                state.animator.setListener(null);
                state.animator = null;
                return;
            case 1:
                FolderViewState state2 = (FolderViewState) payload;
                state2.view.setAlpha(1.0f);
                state2.animator.setListener(null);
                state2.animator = null;
                return;
            default:
                // Hide the view, close its popup if any, and release the animator
                FolderViewState state3 = (FolderViewState) ((FolderHolder) payload).folder;
                // 8 is View.GONE, so the view stops taking layout space.
                state3.view.setVisibility(8);
                PopupWindow popupWindow = state3.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (state3.view.getParent() instanceof View) {
                    View view = (View) state3.view.getParent();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ViewUtils.invalidateView(view);
                }
                state3.view.killMode();
                state3.animator.setListener(null);
                state3.animator = null;
                // The container is invalidated so it redraws without the hidden view.
                ViewGroup viewGroup = state3.container;
                WeakHashMap weakHashMap2 = ViewCompatCache.cache;
                ViewUtils.invalidateView(viewGroup);
                return;
        }
    }
}
