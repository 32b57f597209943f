package hyperion;

/**
 * Waits for an installation's auth token (Firebase's GetAuthTokenListener): a valid token entry
 * completes the task with it, a failure completes it with the exception. Returns whether it is done.
 */
public final class TokenListener {
    public final ExpiryChecker stateHelper;
    public final TaskCompletion completion;

    public TokenListener(ExpiryChecker stateHelper, TaskCompletion completion) {
        this.stateHelper = stateHelper;
        this.completion = completion;
    }

    public boolean onStateReached(TokenEntry entry) {
        if (stateHelper.isExpired(entry)) {
            return false;
        }
        completion.setResult(new AuthTokenResult(entry.token));
        return true;
    }

    public boolean onException(Exception e) {
        completion.setException(e);
        return true;
    }
}
