package hyperion;

/** A view that lays itself out again when its size setting changes. */
public interface ResizableView {
    void requestLayout();
}
