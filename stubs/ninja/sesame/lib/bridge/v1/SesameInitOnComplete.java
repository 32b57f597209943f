/*
 * Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which is not served by any
 * registry. Only what the launcher calls is here.
 */
package ninja.sesame.lib.bridge.v1;

/** Told whether the connection to the Sesame app was made. */
public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
