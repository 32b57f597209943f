package projekt.launcher.models.weather;

/** One weather condition of the weather service's answer, given by its condition id. */
public final class Weather {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
