package hyperion;

/**
 * Shows a text context menu (as Compose's TextContextMenuProvider, which Compose 1.8 lacks):
 * runSuspended shows the request's menu and suspends until the caller's job is cancelled.
 */
public interface SessionStarter {
    Object runSuspended(SessionRequest request, SuspendLambdaBase continuation);
}
