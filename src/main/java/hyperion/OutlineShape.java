package hyperion;

/** A shape (Compose's Shape): the outline it has at a size, layout direction and density. */
public interface OutlineShape {
    ShapeOutline createOutline(Object size, Object layoutDirection, Object density);
}
