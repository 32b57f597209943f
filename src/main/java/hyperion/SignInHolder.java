package hyperion;

/** A sign-in's answer (Play services' SignInResponse): the connection result and, on success, the resolved account. */
public final class SignInHolder {
    public final ConnectionResult result;
    public final SignInResolve resolve;

    public SignInHolder(ConnectionResult result, SignInResolve resolve) {
        this.result = result;
        this.resolve = resolve;
    }
}
