package hyperion;

/** Posted when the user signed out: DispatchTask3 kind 25 disconnects the connection's client. */
public final class SignOutTask {
    public final ClientConnection connection;

    public SignOutTask(ClientConnection connection) {
        this.connection = connection;
    }
}
