package hyperion;

/** A drag's settings: the axis it runs along. */
public final class Config {
    public final LayoutAxis orientation;

    public Config(LayoutAxis orientation) {
        this.orientation = orientation;
    }
}
