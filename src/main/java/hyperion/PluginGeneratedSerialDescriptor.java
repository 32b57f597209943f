package hyperion;

/**
 * The descriptor of a plugin-generated class serializer (kotlinx.serialization's
 * PluginGeneratedSerialDescriptor): the class's serial name and its elements, added in order;
 * an element's descriptor is that of the serializer's matching child serializer.
 */
public final class PluginGeneratedSerialDescriptor implements DescriptorInfo {
    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    public final int elementsCount;
    private final String[] names;
    private int added;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
    }

    public void addElement(String name, boolean isOptional) {
        names[added] = name;
        added++;
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public String elementName(int index) {
        return names[index];
    }

    @Override
    public DescriptorInfo elementDescriptor(int index) {
        return generatedSerializer.childSerializers()[index].getDescriptor();
    }

    @Override
    public String toString() {
        return serialName;
    }
}
