package hyperion;

/** The outcome of connecting to Play services (its ConnectionResult): code 0 is success, 4 sign-in required. */
public final class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + code + "}";
    }
}
