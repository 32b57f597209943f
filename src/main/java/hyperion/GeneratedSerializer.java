package hyperion;

/**
 * A plugin-generated class serializer (kotlinx.serialization's GeneratedSerializer): also gives
 * the serializers of the class's properties, in element order.
 */
public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
