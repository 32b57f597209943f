package hyperion;

/**
 * A dynamic-clock entry of an icon pack: the layers of the clock drawable that show the hour,
 * minute and second hands (-1 for none) and the time the drawable shows as drawn.
 */
public final class DynamicClockConfig {
    public final int hourLayerIndex;
    public final int minuteLayerIndex;
    public final int secondLayerIndex;
    public final int defaultHour;
    public final int defaultMinute;
    public final int defaultSecond;

    public DynamicClockConfig(int hourLayerIndex, int minuteLayerIndex, int secondLayerIndex,
            int defaultHour, int defaultMinute, int defaultSecond) {
        this.hourLayerIndex = hourLayerIndex;
        this.minuteLayerIndex = minuteLayerIndex;
        this.secondLayerIndex = secondLayerIndex;
        this.defaultHour = defaultHour;
        this.defaultMinute = defaultMinute;
        this.defaultSecond = defaultSecond;
    }
}
