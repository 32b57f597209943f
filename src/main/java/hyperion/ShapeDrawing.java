package hyperion;

/** Shapes the merged draw lambdas draw on a DrawContext. */
public final class ShapeDrawing {
    private ShapeDrawing() {
    }

    /**
     * The outline of the rectangle at topLeft of size (packed floats), stroked white with the
     * given width: the thumb of a colour slider.
     */
    public static void drawRectAt(DrawContext scope, long topLeft, long size, float strokeWidth) {
        scope.drawColorRect(ColorEquality.pack(0xFFFFFFFF), topLeft, size,
                new StrokeParams(strokeWidth, 0f, 0, 0, 14), 3);
    }
}
