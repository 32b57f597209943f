package hyperion;

/** An evaluator built from options and the failed load it shows them for. */
public final class PackageState implements Evaluator {
    public final ShapeOptions options;
    public final ImageErrorResult wrapper;

    public PackageState(ShapeOptions options, ImageErrorResult wrapper) {
        this.options = options;
        this.wrapper = wrapper;
    }
}
