package hyperion;

import projekt.launcher.models.weather.Coordinate;

/** Gets the weather for a place and hands it to the callback. */
public interface WeatherSource {
    void update(Coordinate location, WeatherCallback callback);
}
