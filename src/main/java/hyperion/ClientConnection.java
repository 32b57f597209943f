package hyperion;

/**
 * The connection of an ApiClient: DispatchTask3 kind 24 reconnects it, kind 25 disconnects its
 * client once the user signed out.
 */
public abstract class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public abstract void reconnect();
}
