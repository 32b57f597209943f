package hyperion;

/** The colour (ARGB) a generated palette grows from. */
public final class SeedColor {

    public final int argb;

    public SeedColor(int argb) {
        this.argb = argb;
    }
}
