/*
 * Supplies a formatted temperature and a weather icon to callers, either from values kept in
 * shared preferences or from a remote weather service. The constructor builds the HTTP service
 * container (base URL, JSON converter, call adapters) and a holder that creates the preferences
 * lazily. getWeatherForLocation and getWeatherForCity first check a fetch timestamp and the last
 * location or city. A stale or mismatched cache, or a missing temperature or weather id, starts an
 * asynchronous request whose callback gets the repository, the query and the listener. Otherwise
 * the listener is answered at once on the calling thread, with the stored temperature formatted
 * and the stored id turned into a drawable by getWeatherIcon.
 */
package hyperion;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;

/**
 * Serves weather queries by coordinate (also through WeatherSource.update) or by city name, and
 * keeps the last result in preferences so repeated calls inside the cache window need no network.
 */
public final class WeatherRepository implements ItemListener, WeatherSource {
    public final Context context;
    /**
     * Holds the HTTP client, base URL, factory lists and service cache; get(WeatherService.class)
     * yields the request interface used by both fetch paths.
     */
    public final CachedFolderState services;
    public final LazyHolder lazyPreferences;

    /**
     * The value kept from the last decodeString call in the static block; it is passed as the
     * third argument of every service request in this class.
     */
    public static final String apiKey;

    static {
        // The results of these calls are discarded; only the final call's result is stored.
        LauncherUtils.decodeString(-9267889136712L);
        LauncherUtils.decodeString(-9349493515336L);
        LauncherUtils.decodeString(-9366673384520L);
        LauncherUtils.decodeString(-9388148221000L);
        LauncherUtils.decodeString(-9431097893960L);
        LauncherUtils.decodeString(-9469752599624L);
        LauncherUtils.decodeString(-9512702272584L);
        LauncherUtils.decodeString(-9598601618504L);
        apiKey = LauncherUtils.decodeString(-9680205997128L);
    }

    /**
     * Only assembles objects: no request is sent and no preference is read until a query method
     * runs.
     */
    public WeatherRepository(Context context) {
        LauncherUtils.decodeString(-7485477708872L);
        this.context = context;

        ArrayList converters = new ArrayList<>();
        ArrayList adapters = new ArrayList<>();
        String url = LauncherUtils.decodeString(-7519837447240L);
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        ParsedUrl baseUrl = urlBuilder.build();
        ArrayList pathSegments = baseUrl.pathSegments;
        // The base URL has to end with a slash
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Failures.fail(baseUrl, "baseUrl must end in /: ");
            throw null;
        }
        JsonMapper jsonMapper = new JsonMapper(FieldFilter.DEFAULT,
                JsonMapper.DEFAULT_NAMING_POLICY, Collections.EMPTY_MAP, true,
                JsonMapper.DEFAULT_FORMATTING, true, 1, Collections.EMPTY_LIST,
                JsonMapper.DEFAULT_OBJECT_NUMBER_STRATEGY, JsonMapper.DEFAULT_NUMBER_STRATEGY, Collections.EMPTY_LIST);
        converters.add(new JsonConverterFactory(jsonMapper));
        HttpClient client = new HttpClient();
        MainThreadExecutor executor = PlatformDefaults.callbackExecutor;
        BuiltInFactories builtIns = PlatformDefaults.builtIns;
        // The caller-supplied adapter list is empty, so this list ends up holding only the default
        // factories built from the callback executor.
        ArrayList allAdapters = new ArrayList<>(adapters);
        List defaultAdapters = builtIns.defaultCallAdapterFactories(executor);
        allAdapters.addAll(defaultAdapters);
        List defaultConverters = builtIns.defaultConverterFactories();
        int defaultConverterCount = defaultConverters.size();
        // Exact capacity: one JSON converter, plus one built-in converter, plus the defaults; with
        // two defaults that is 1 + 1 + 2 = 4, matching the elements added below.
        int converterCount = converters.size() + 1 + defaultConverterCount;
        ArrayList allConverters = new ArrayList<>(converterCount);
        // The built-in converters go first, followed by the JSON converter and then the platform
        // defaults.
        allConverters.add(new BuiltInConverters(0));
        allConverters.addAll(converters);
        allConverters.addAll(defaultConverters);
        // Both lists are wrapped read-only before being handed to the container, so later changes
        // to the local lists cannot alter it.
        List converterList = Collections.unmodifiableList(allConverters);
        List adapterList = Collections.unmodifiableList(allAdapters);
        defaultAdapters.size();
        CachedFolderState r = new CachedFolderState();
        // A ConcurrentHashMap lets service lookups from different threads share one cache.
        r.serviceCache = new ConcurrentHashMap<>();
        r.httpClient = client;
        r.baseUrl = baseUrl;
        r.converterFactories = converterList;
        r.callAdapterFactories = adapterList;
        this.services = r;

        // The preferences are not created here; the holder builds them on the first getValue call.
        LazyHolder lazyHolder = new LazyHolder(new DispatchTask2(28, this));
        this.lazyPreferences = lazyHolder;
    }

    // Cached weather is reused for ten minutes as long as the location stays the same
    public final void getWeatherForLocation(Coordinate location, WeatherCallback listener) {
        LauncherUtils.decodeString(-9164809921608L);
        LauncherUtils.decodeString(-9212054561864L);
        // With no stored timestamp the default 0 is used, so the difference is the whole epoch
        // time, far over 600000 ms; the very first call therefore always fetches.
        boolean cacheExpired = (System.currentTimeMillis() - getPreferences().getLong(LauncherUtils.decodeString(-7652981433416L), 0L)) > 600000;
        // Latitude and longitude are stored as raw long bits because preferences hold no doubles;
        // absent keys decode from 0 bits to 0.0, so the stored coordinate becomes (0.0, 0.0).
        boolean locationChanged = !location.equals(new Coordinate(
                Double.longBitsToDouble(getPreferences().getLong(LauncherUtils.decodeString(-8039528490056L), 0L)),
                Double.longBitsToDouble(getPreferences().getLong(LauncherUtils.decodeString(-8078183195720L), 0L))
        ));
        if (cacheExpired || locationChanged) {
            fetchWeather(location, listener);
        } else if (getStoredDouble() == null || getStoredInt() == null) {
            fetchWeather(location, listener);
        } else {
            // Both values were just checked for null, so the unboxing here does not throw.
            double temp = getStoredDouble();
            listener.onSuccess(CollectionsCompat.formatTemperature(context, temp), getWeatherIcon(getStoredInt()));
        }
    }

    /** The smartspace's request (WeatherSource): the weather where the device is. */
    @Override
    public final void update(Coordinate location, WeatherCallback listener) {
        // Delegating keeps the caching rules the same for the smartspace and for direct callers.
        getWeatherForLocation(location, listener);
    }

    public final void getWeatherForCity(String city, WeatherCallback listener) {
        LauncherUtils.decodeString(-9087500510280L);
        LauncherUtils.decodeString(-9126155215944L);
        // Reads the same timestamp key as getWeatherForLocation, so both query paths share one
        // freshness window.
        boolean cacheExpired = (System.currentTimeMillis() - getPreferences().getLong(LauncherUtils.decodeString(-7652981433416L), 0L)) > 600000;
        // When no city is stored, the decoded default string is compared with the requested city
        // instead.
        boolean cityChanged = !ColorUtil.equalsNullable(
                getPreferences().getString(LauncherUtils.decodeString(-7781830452296L), LauncherUtils.decodeString(-7824780125256L)),
                city
        );
        // The two request branches are identical; each passes the city, not a coordinate, to the
        // callback holder.
        if (cacheExpired || cityChanged) {
            ((WeatherService) services.get(WeatherService.class))
                    .getWeatherByCity(city, apiKey)
                    .enqueue(new MultiRoleHolder(this, city, listener, 18));
        } else if (getStoredDouble() == null || getStoredInt() == null) {
            ((WeatherService) services.get(WeatherService.class))
                    .getWeatherByCity(city, apiKey)
                    .enqueue(new MultiRoleHolder(this, city, listener, 18));
        } else {
            // Reached only when the timestamp is fresh, the city matches and both stored values
            // exist.
            double temp = getStoredDouble();
            listener.onSuccess(CollectionsCompat.formatTemperature(context, temp), getWeatherIcon(getStoredInt()));
        }
    }

    /**
     * Always goes to the network and skips every cache check; the callback holder gets the
     * coordinate it was asked for.
     */
    public final void fetchWeather(Coordinate location, WeatherCallback listener) {
        ((WeatherService) services.get(WeatherService.class))
                .getWeatherByCoordinates(location.getLat(), location.getLon(), apiKey)
                .enqueue(new MultiRoleHolder(this, location, listener, 19));
    }

    /**
     * The first call creates the preferences through the lazy holder, and later calls return the
     * same instance.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) lazyPreferences.getValue();
    }

    /**
     * The temperature is written as raw long bits; a null temp throws a NullPointerException on
     * unboxing. commit writes at once, and its result is ignored.
     */
    public static final void storeDouble(WeatherRepository repository, Double temp) {
        SharedPreferences preferences = repository.getPreferences();
        LauncherUtils.decodeString(-8503384958024L);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LauncherUtils.decodeString(-8589284303944L), Double.doubleToRawLongBits(temp));
        editor.commit();
    }

    /**
     * A null weatherId throws a NullPointerException at intValue before anything is written.
     */
    public static final void storeInt(WeatherRepository repository, Integer weatherId) {
        SharedPreferences preferences = repository.getPreferences();
        LauncherUtils.decodeString(-8838392407112L);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(LauncherUtils.decodeString(-8924291753032L), weatherId.intValue());
        editor.commit();
    }

    /**
     * The value read with the 0-bit default is thrown away when the checked key is absent, so a
     * missing temperature gives null and never 0.0.
     */
    public final Double getStoredDouble() {
        double temp = Double.longBitsToDouble(getPreferences().getLong(LauncherUtils.decodeString(-8331586266184L), 0L));
        return getPreferences().contains(LauncherUtils.decodeString(-8417485612104L)) ? Double.valueOf(temp) : null;
    }

    /**
     * Same pattern as getStoredDouble: the default 0 is returned only as null when the checked key
     * is absent.
     */
    public final Integer getStoredInt() {
        int weatherId = getPreferences().getInt(LauncherUtils.decodeString(-8675183649864L), 0);
        return getPreferences().contains(LauncherUtils.decodeString(-8756788028488L)) ? Integer.valueOf(weatherId) : null;
    }

    /**
     * Maps a weather id to a number passed to IconVariantPicker.pick, then turns pick's result 1
     * to 9 into one of nine drawables; any other result gives the unknown icon.
     */
    public final Drawable getWeatherIcon(int weatherId) {
        // Checked before the grouping below, because 800 / 100 = 8 would otherwise send it to
        // pick(3).
        if (weatherId == 800) {
            switch (IconVariantPicker.pick(2)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        }

        // Integer division keeps only the hundreds: 501 / 100 = 5, so 501 takes the pick(7)
        // branch.
        int group = weatherId / 100;
        if (group == 2) {
            switch (IconVariantPicker.pick(9)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        } else if (group == 3 || group == 5) {
            switch (IconVariantPicker.pick(7)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        } else if (group == 6) {
            switch (IconVariantPicker.pick(8)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        } else if (group == 7) {
            // Only 721 uses pick(5); every other id in the 700s, such as 701, falls through to
            // pick(4).
            if (weatherId == 721) {
                switch (IconVariantPicker.pick(5)) {
                    case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                    case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                    case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                    case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                    case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                    case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                    case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                    case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                    case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                    default: return context.getDrawable(R.drawable.ic_weather_unknown);
                }
            }
            switch (IconVariantPicker.pick(4)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        } else if (group == 8) {
            switch (IconVariantPicker.pick(3)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        } else {
            // Catches every group not listed above, e.g. ids below 200, the 400s, 900 and up, or
            // negative ids (-250 / 100 = -2).
            switch (IconVariantPicker.pick(1)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default: return context.getDrawable(R.drawable.ic_weather_unknown);
            }
        }
    }
}
