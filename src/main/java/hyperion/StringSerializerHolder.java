/*
 * Holds one anonymous descriptor that StringCompanion returns; it gives the serial name and
 * refuses every element lookup.
 */
package hyperion;

/** The descriptor of the String serializer: the primitive "kotlin.String", without elements. */
public final class StringSerializerHolder {
    public static final DescriptorInfo DESCRIPTOR = new DescriptorInfo() {
        @Override
        public String serialName() {
            return "kotlin.String";
        }

        @Override
        public String elementName(int index) {
            // Any index throws, 0 included, since a primitive has no elements; elementDescriptor
            // does the same.
            throw new IndexOutOfBoundsException("Primitive descriptor does not have elements");
        }

        @Override
        public DescriptorInfo elementDescriptor(int index) {
            throw new IndexOutOfBoundsException("Primitive descriptor does not have elements");
        }
    };

    private StringSerializerHolder() {
    }
}
