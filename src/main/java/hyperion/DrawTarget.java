package hyperion;

/**
 * Where shapes are drawn (Compose's DrawScope): an outline filled with a colour or brush; its size
 * (width in the high 32 bits), and the drawing's animated properties set by key.
 */
public interface DrawTarget {
    void drawOutline(Object outline, Object paint);

    PackedFloatPair getSize();

    void setProperty(Object key, float value);
}
