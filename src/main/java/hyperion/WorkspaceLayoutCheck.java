package hyperion;

import android.content.res.Configuration;

/**
 * Picks the drawer transition of the home screen: in portrait the drawer opens over the workspace,
 * which scales and fades; in landscape the workspace slides up instead.
 */
public final class WorkspaceLayoutCheck {
    private WorkspaceLayoutCheck() {
    }

    public static boolean isOnWorkspace(BaseLauncher launcher) {
        return launcher.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }
}
