/*
 * Builds HTTP calls on the client from a relative query path and the WeatherResponse class the
 * reply is read into. Text parameters are URL-encoded as UTF-8.
 */
package hyperion;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import projekt.launcher.models.weather.WeatherResponse;

/**
 * The current-weather web service: the weather of a city or of a coordinate, with the API key.
 */
public final class WeatherService {
    public final CachedFolderState client;

    public WeatherService(CachedFolderState client) {
        this.client = client;
    }

    public HttpCall getWeatherByCity(String city, String apiKey) {
        return client.newCall("weather?q=" + encode(city) + "&appid=" + encode(apiKey), WeatherResponse.class);
    }

    public HttpCall getWeatherByCoordinates(double lat, double lon, String apiKey) {
        // Coordinates are appended as Double.toString text without encoding: lat 51.5 and lon
        // -0.12 give lat=51.5&lon=-0.12.
        return client.newCall("weather?lat=" + lat + "&lon=" + lon + "&appid=" + encode(apiKey), WeatherResponse.class);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this checked exception cannot be thrown.
            throw new AssertionError(e);
        }
    }
}
