package hyperion;

/**
 * The twilight state worked out from the last known location: whether it is night, the sunrise
 * and sunset times around today, and when the state must be computed again.
 */
public final class LocationState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
