package hyperion;

import android.os.IBinder;

/** The resolved account of a sign-in (Play services' ResolveAccountResponse): its status and the account accessor's binder. */
public final class SignInResolve {
    public final ConnectionResult resolveStatus;
    public final IBinder binder;

    public SignInResolve(ConnectionResult resolveStatus, IBinder binder) {
        this.resolveStatus = resolveStatus;
        this.binder = binder;
    }
}
