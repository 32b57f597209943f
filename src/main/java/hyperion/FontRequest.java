package hyperion;

/** A typeface request: family, weight, style, synthesis and the resource loader key. */
public final class FontRequest {
    public final Object family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object loaderKey;

    public FontRequest(Object family, FontWeightValue weight, int style, int synthesis, Object loaderKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.loaderKey = loaderKey;
    }
}
