package hyperion;

/** A refresh run as a suspend task (LauncherIntroCoroutine type 19). */
public abstract class RefreshTask implements SuspendTask {
}
