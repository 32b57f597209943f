package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the workspace when its drawer transition starts, so the fade and scale are seen. */
public final class WorkspaceStartListener extends AnimatorListenerAdapter {
    public final BaseLauncher launcher;

    public WorkspaceStartListener(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        launcher.workspace.setVisibility(View.VISIBLE);
    }
}
