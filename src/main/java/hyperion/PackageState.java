package hyperion;

/** An evaluator built from options and the pair it applies them to. */
public final class PackageState implements Evaluator {
    public final ShapeOptions options;
    public final Wrapper wrapper;

    public PackageState(ShapeOptions options, Wrapper wrapper) {
        this.options = options;
        this.wrapper = wrapper;
    }
}
