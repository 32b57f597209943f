package hyperion;

/** Serializers built from others (kotlinx.serialization's BuiltinSerializers). */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** The serializer that also accepts null: its descriptor is the original's, named with "?". */
    public static KSerializer nullable(KSerializer serializer) {
        DescriptorInfo original = serializer.getDescriptor();
        DescriptorInfo descriptor = new DescriptorInfo() {
            @Override
            public String serialName() {
                return original.serialName() + "?";
            }

            @Override
            public String elementName(int index) {
                return original.elementName(index);
            }

            @Override
            public DescriptorInfo elementDescriptor(int index) {
                return original.elementDescriptor(index);
            }
        };
        return () -> descriptor;
    }
}
