package hyperion;

/** Moves and scales what is drawn next. */
public interface TransformOps {
    void translate(float left, float top);

    /** Scales around the pivot (packed float x and y). */
    void scale(float scaleX, float scaleY, long pivot);
}
