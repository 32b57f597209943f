package hyperion;

/** A serializer (kotlinx.serialization's KSerializer) as its callers use it: its descriptor. */
public interface KSerializer {
    DescriptorInfo getDescriptor();
}
