package hyperion;

/**
 * A descriptor tied to the class it describes (kotlinx.serialization's ContextDescriptor): its
 * name is the original's with the class's simple name in angle brackets.
 */
public final class SerialResult implements DescriptorInfo {
    public final DescriptorImpl original;
    public final TypeKey key;

    public SerialResult(DescriptorImpl original, TypeKey key) {
        this.original = original;
        this.key = key;
    }

    @Override
    public String serialName() {
        return original.serialName() + "<" + key.simpleName() + ">";
    }

    @Override
    public String elementName(int index) {
        return original.elementName(index);
    }

    @Override
    public DescriptorInfo elementDescriptor(int index) {
        return original.elementDescriptor(index);
    }
}
