package hyperion;

/** A polymorphic serializer (kotlinx.serialization's PolymorphicSerializer) for a base class key. */
public class KeyedSerializer {
    public final TypeKey key;

    public KeyedSerializer(TypeKey key) {
        this.key = key;
    }
}
