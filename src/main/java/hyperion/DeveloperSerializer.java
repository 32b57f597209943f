/*
 * Serialization metadata for a two-field developer entity. The descriptor lists name and
 * organisationUrl, and childSerializers gives each a nullable string serializer.
 */
package hyperion;

public final class DeveloperSerializer implements GeneratedSerializer {

    public static final DeveloperSerializer INSTANCE = new DeveloperSerializer();
    
    private static final DescriptorInfo descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: name first, then organisationUrl.
        return new KSerializer[]{
                BuiltinSerializers.nullable(StringCompanion.INSTANCE),
                BuiltinSerializers.nullable(StringCompanion.INSTANCE)
        };
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pdy = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Developer", INSTANCE, 2);
        // The false flag marks each element as not optional.
        pdy.addElement("name", false);
        pdy.addElement("organisationUrl", false);
        descriptor = pdy;
    }

}
