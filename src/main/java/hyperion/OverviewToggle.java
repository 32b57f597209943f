package hyperion;

/** Puts the home screen into its overview state (pages scaled down, options shown) or back. */
public final class OverviewToggle {
    private OverviewToggle() {
    }

    public static void setVisible(BaseLauncher launcher, boolean visible) {
        launcher.stateManager.goToState(visible ? LauncherState.OVERVIEW : LauncherState.NORMAL);
    }
}
