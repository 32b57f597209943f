/*
 * A single shared instance; its descriptor comes from StringSerializerHolder.
 */
package hyperion;

/** The String serializer (kotlinx.serialization's String.serializer()). */
public final class StringCompanion implements KSerializer {
    public static final StringCompanion INSTANCE = new StringCompanion();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private StringCompanion() {
    }

    @Override
    public DescriptorInfo getDescriptor() {
        return StringSerializerHolder.DESCRIPTOR;
    }
}
