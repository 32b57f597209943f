package hyperion;

/** Where shapes are drawn (Compose's DrawScope): an outline filled with a colour or brush. */
public interface DrawTarget {
    void drawOutline(Object outline, Object paint);
}
