package hyperion;

import java.util.Set;

/**
 * What a client's sign-in reports to (Play services' connection callbacks): the account accessor
 * and scopes once signed in, kept through helper when shouldSave; onError with a failed result.
 */
public abstract class SignInCallback {
    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean shouldSave;
    public Object helper;

    public abstract void onError(ConnectionResult result);
}
