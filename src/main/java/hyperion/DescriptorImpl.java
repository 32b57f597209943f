/*
 * Keeps a descriptor's name, kind, count and type parameters as given, and takes the element names
 * and descriptors out of the builder once, at construction, into arrays read by index.
 */
package hyperion;

import java.util.List;

/** A serial descriptor built from an ElementsBuilder (kotlinx.serialization's SerialDescriptorImpl). */
public final class DescriptorImpl implements DescriptorInfo {
    public final String serialName;
    public final Object kind;
    public final int elementsCount;
    public final List typeParameters;
    private final String[] elementNames;
    private final Object[] elementDescriptors;

    public DescriptorImpl(String serialName, Object kind, int elementsCount, List typeParameters, ElementsBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        // toArray makes new arrays, so elements added to the builder after this point are not
        // seen.
        this.elementNames = builder.elements.toArray(new String[0]);
        this.elementDescriptors = builder.descriptors.toArray();
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public String elementName(int index) {
        return elementNames[index];
    }

    @Override
    public DescriptorInfo elementDescriptor(int index) {
        // Each stored descriptor must be a DescriptorInfo, or this cast throws ClassCastException.
        return (DescriptorInfo) elementDescriptors[index];
    }

    @Override
    public String toString() {
        return serialName;
    }
}
