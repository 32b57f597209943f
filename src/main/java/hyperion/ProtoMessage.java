package hyperion;

/**
 * Adds size, builder and write methods on top of IconLayoutConfigOrBuilder.
 */
public interface ProtoMessage extends IconLayoutConfigOrBuilder {
   int getSerializedSize();
   MessageBuilder newBuilderForType();
   MessageBuilder toBuilder();
   void writeTo(CodedOutput output);
}
