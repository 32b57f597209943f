/*
 * Stores a name, a shape list and a flag, and never copies or changes them. toContent hands the
 * drawable, context, options and this group to ShapeGroupImpl. toString prints the name and every
 * shape.
 */
package hyperion;

import java.util.Arrays;
import java.util.List;

/**
 * A named list of shapes. Each toContent call builds a new ShapeGroupImpl that gets this group.
 */
public final class ShapeGroup implements ShapeSource {
    public final String name;
    public final List shapes;
    public final boolean flag;

    public ShapeGroup(String name, List shapes, boolean flag) {
        this.name = name;
        this.shapes = shapes;
        this.flag = flag;
    }

    @Override
    public final ShapeResult toContent(AnimationHost drawable, ShapeOptions shapeOptions, ShapeContext shapeContext) {
        return new ShapeGroupImpl(drawable, shapeContext, this, shapeOptions);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShapeGroup{name='");
        builder.append(this.name);
        builder.append("' Shapes: ");
        List list = this.shapes;
        // The list is turned into an array so that Arrays.toString prints each shape's own
        // toString inside brackets.
        builder.append(Arrays.toString(list.toArray()));
        builder.append('}');
        return builder.toString();
    }
}
