package hyperion;

/**
 * The platform's text key mapping; reading platformFlags loads it before the second table is
 * consulted. Android adds no flags of its own.
 */
public final class KeyMappings {
    private KeyMappings() {
    }

    public static final int platformFlags = 0;
}
