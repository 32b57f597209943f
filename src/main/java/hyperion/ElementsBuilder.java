package hyperion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Collects the named elements of a serial descriptor (kotlinx.serialization's ClassSerialDescriptorBuilder). */
public final class ElementsBuilder {
    public final String serialName;
    public final List<String> elements = new ArrayList<>();
    public final List<Object> descriptors = new ArrayList<>();
    private final HashSet<String> uniqueNames = new HashSet<>();

    public ElementsBuilder(String serialName) {
        this.serialName = serialName;
    }

    // element(name, descriptor): not optional, no annotations; names must be unique.
    public static void addElement(ElementsBuilder builder, String name, Object descriptor) {
        if (!builder.uniqueNames.add(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elements.add(name);
        builder.descriptors.add(descriptor);
    }
}
