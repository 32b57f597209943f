package hyperion;

/** A shared count; LauncherTaskDispatcher case 9 reads it. */
public final class GlobalCounters {
    public static int COUNT;

    private GlobalCounters() {
    }
}
