package hyperion;

/** A failed image load: inner is what it failed with. */
public final class ImageErrorResult {
    public final Object inner;

    public ImageErrorResult(Object inner) {
        this.inner = inner;
    }
}
