package hyperion;

/**
 * The listener a MultiRoleHolder of type 12 is made for; the holder keeps it and observes it
 * through a WeatherObserver.
 */
public interface WeatherListener {
}
