package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the workspace's slide of the drawer transition: a hidden workspace is made invisible, a
 * shown one is left visible and back in place.
 */
public final class WorkspaceEndListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final BaseLauncher launcher;
    public final boolean resetTranslation;
    public final BaseLauncher target;

    public WorkspaceEndListener(boolean show, BaseLauncher launcher, boolean resetTranslation,
            BaseLauncher target) {
        this.show = show;
        this.launcher = launcher;
        this.resetTranslation = resetTranslation;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        launcher.workspace.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (resetTranslation) {
            target.workspace.setTranslationY(0);
        }
    }
}
