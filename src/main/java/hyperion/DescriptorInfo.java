package hyperion;

/** A serial descriptor: its serial name and its elements' names and descriptors. */
public interface DescriptorInfo {
    String serialName();

    String elementName(int index);

    DescriptorInfo elementDescriptor(int index);
}
