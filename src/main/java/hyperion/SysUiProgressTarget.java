package hyperion;

/** The object whose system-bar progress (0..1) MultiTargetProperty kind 6 animates. */
public final class SysUiProgressTarget {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
