package hyperion;

/** One measured line of a flow layout: the packed sizes of its items (null when it has none). */
public final class Measure {
    public final Sizes sizes;

    public Measure(Sizes sizes) {
        this.sizes = sizes;
    }
}
