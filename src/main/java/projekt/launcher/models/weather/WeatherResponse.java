package projekt.launcher.models.weather;

import java.util.List;

/**
 * The weather service's answer for one place (read with Gson): the main values (temperature in
 * kelvin) and the weather conditions, the first being the main one.
 */
public final class WeatherResponse {
    private Main main;
    private List<Weather> weather;

    public Main getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    /** The answer's "main" values. */
    public static final class Main {
        private Double temp;

        public Double getTemp() {
            return temp;
        }
    }
}
