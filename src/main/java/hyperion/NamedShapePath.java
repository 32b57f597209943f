/*
 * Holds a named, indexed shape spec and a closed flag. toContent turns it into a ShapePathContent
 * built from the host, the context and this object, and toString prints the name and index.
 */
package hyperion;

public final class NamedShapePath implements ShapeSource {
    public final String name;
    public final int index;
    public final AnimatableShape spec;

    public final boolean closed;

    public NamedShapePath(final String name, final int index,
                          final AnimatableShape spec, final boolean flag) {
        this.name = name;
        this.index = index;
        this.spec = spec;
        // The fourth constructor argument is kept as closed.
        this.closed = flag;
    }

    @Override
    public final ShapeResult toContent(final AnimationHost layoutDirection,
                                       final ShapeOptions density,
                                       final ShapeContext size) {
        // The result takes the shape data from this instance rather than copying its fields.
        return new ShapePathContent(layoutDirection, size, this);
    }

    @Override
    public final String toString() {
        return Builders.appendClosing(new StringBuilder("ShapePath{name=")
                .append(this.name).append(", index="), this.index, '}');
    }
}
