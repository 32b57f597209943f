package hyperion;

/** A node of a vector image (Compose's VNode): it draws itself on a draw scope. */
public abstract class ContentBase {
    public abstract void draw(DrawContext ctx);
}
