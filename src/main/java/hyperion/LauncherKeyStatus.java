package hyperion;

/**
 * What the key app (projekt.launcher.launcherkey) answered when asked for the pro key. Only its
 * grant code turns pro on; any other answer, and no answer (-1), leaves pro off.
 */
public enum LauncherKeyStatus {
    NONE,
    PRO;

    public static LauncherKeyStatus fromRemoteCode(int code) {
        return code == 1 ? PRO : NONE;
    }
}
