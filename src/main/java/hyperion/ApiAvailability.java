package hyperion;

/** The Play-services availability checker a client is built with (GoogleApiAvailabilityLight); DEFAULT is the shared one. */
public final class ApiAvailability {
    public static final ApiAvailability DEFAULT = new ApiAvailability();
}
