package hyperion;

/**
 * Stand-in for the Sesame bridge library's integration switch (ninja.sesame.lib.bridge.v1), which
 * no registry serves: whether the integration is on, as read from the library's prefs
 * (isIntegrationEnabled) when the service connects.
 */
public final class IntegrationState {
    public static boolean enabled = true;

    private IntegrationState() {
    }
}
