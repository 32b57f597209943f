package hyperion;

/**
 * A compiled lambda bound to its target, its body picked by kind: ObserverRegistry makes kind 5
 * (run before a refresh) and kind 6 (run after it), Room's onRefreshScheduled / onRefreshCompleted.
 */
public final class IndexedTask {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
