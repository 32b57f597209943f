package hyperion;

/** Play services' CancellationTokenSource: task completes as canceled when the token is canceled. */
public final class TokenSource {
    public final int kind;
    public final PendingTask task = new PendingTask();

    public TokenSource(int kind) {
        this.kind = kind;
    }

    public void cancel() {
        task.setCanceled();
    }
}
