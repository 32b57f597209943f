package hyperion;

/** The receiver of a callback block (CacheWarmupContinuation, LauncherTaskDispatcher case 9). */
public interface CallbackScope {
}
