package hyperion;

/**
 * The drawer's slide between closed and open: how far it moves (shiftRange) is the screen's height
 * less the part kept by the drawer's search bar (setProgress, the scroll range delta).
 */
public final class AllAppsTransitionController {
    public final BaseLauncher launcher;
    public float scrollRangeDelta;
    public float shiftRange;

    public AllAppsTransitionController(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    public void setProgress(float delta) {
        scrollRangeDelta = delta;
        shiftRange = launcher.getResources().getDisplayMetrics().heightPixels - delta;
    }
}
