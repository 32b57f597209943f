package hyperion;

/** Observes one WeatherListener for the MultiRoleHolder of type 12 that made it. */
public final class WeatherObserver {
    public final WeatherListener listener;

    public WeatherObserver(WeatherListener listener) {
        this.listener = listener;
    }
}
