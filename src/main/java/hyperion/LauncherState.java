package hyperion;

/**
 * A state of the home screen (workspace, all apps, overview, edit mode): which container it
 * stands for, whether the workspace pages show their background, whether the wallpaper is dimmed
 * and how the workspace is scaled. The home activity moves between them through its
 * LauncherStateManager.
 */
public class LauncherState extends HomeState {
    /** Container types, as logged for the state. */
    public static final int CONTAINER_WORKSPACE = 1;
    public static final int CONTAINER_ALL_APPS = 4;
    public static final int CONTAINER_OVERVIEW = 6;

    public static final LauncherState NORMAL = new LauncherState(0, CONTAINER_WORKSPACE, false, false, 1f, false);
    public static final LauncherState ALL_APPS = new LauncherState(1, CONTAINER_ALL_APPS, false, true, 1f, true);
    public static final LauncherState OVERVIEW = new LauncherState(2, CONTAINER_OVERVIEW, true, false, 0.7f, true);
    public static final LauncherState EDIT_MODE = new LauncherState(3, CONTAINER_WORKSPACE, true, false, 0.7f, true);
    /** The workspace itself, as the drawer transition names it: the normal state. */
    public static final LauncherState WORKSPACE = NORMAL;
    /**
     * Conditions the home screen's gesture handler asks BaseLauncher.hasState about, not states
     * the launcher moves to: MODAL, something is over the workspace (the drawer, edit mode,
     * overview); INPUT_BLOCKED, the workspace is still binding its items; SWIPE_GATED, the
     * workspace is shown, so a swipe up may run its action.
     */
    public static final LauncherState MODAL = new LauncherState(4, CONTAINER_WORKSPACE, false, false, 1f, false);
    public static final LauncherState INPUT_BLOCKED = new LauncherState(5, CONTAINER_WORKSPACE, false, false, 1f, false);
    public static final LauncherState SWIPE_GATED = new LauncherState(6, CONTAINER_WORKSPACE, false, false, 1f, false);

    public final int ordinal;
    public final int containerType;
    /** The workspace pages draw their background. */
    public final boolean visible;
    /** The wallpaper is dimmed behind the state. */
    public final boolean dimmed;
    public final float workspaceScale;
    public final boolean excludesSystemGestures;

    public LauncherState(int ordinal, int containerType, boolean visible, boolean dimmed,
            float workspaceScale, boolean excludesSystemGestures) {
        this.ordinal = ordinal;
        this.containerType = containerType;
        this.visible = visible;
        this.dimmed = dimmed;
        this.workspaceScale = workspaceScale;
        this.excludesSystemGestures = excludesSystemGestures;
    }

    /** Scale, translation X and translation Y of the workspace in this state. */
    public float[] getTargets(BaseLauncher launcher) {
        return new float[] {workspaceScale, 0f, 0f};
    }

    /** Bit 0: the dock is shown; bit 1: the all-apps container is shown. */
    public int getVisibilityMask(BaseLauncher launcher) {
        if (this == ALL_APPS) return 2;
        return 1;
    }

    /** The scrim's progress in this state: 0 on the workspace, 1 over all apps. */
    public float getTargetValue() {
        return this == ALL_APPS ? 1f : 0f;
    }

    @Override
    public String toString() {
        switch (ordinal) {
            case 0: return "NORMAL";
            case 1: return "ALL_APPS";
            case 2: return "OVERVIEW";
            case 3: return "EDIT_MODE";
            default: return "LauncherState(" + ordinal + ")";
        }
    }
}
