package hyperion;

import java.util.Set;
import java.util.concurrent.Semaphore;

/** A sign-in in progress: where it reports, the scopes asked for, and the permit released when it ends. */
public final class SignInCalls {
    public final SignInCallback callback;
    public final Set scopes;
    public final Semaphore finisher;

    public SignInCalls(SignInCallback callback, Set scopes, Semaphore finisher) {
        this.callback = callback;
        this.scopes = scopes;
        this.finisher = finisher;
    }
}
