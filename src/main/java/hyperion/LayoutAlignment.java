package hyperion;

/** The alignment of a top app bar's title: horizontal places it along the row (ChildLayout). */
public final class LayoutAlignment {
    public final HorizontalBias horizontal;

    public LayoutAlignment(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }
}
