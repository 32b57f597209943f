package hyperion;

/** A Play-services-style API client that can drop its connection, saying why. */
public interface ApiClient {
    void disconnect(String reason);
}
