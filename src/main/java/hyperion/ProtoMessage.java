/*
 * Serialization contract for a protocol buffer message: size, builders and writing to a
 * CodedOutputStream.
 */
package hyperion;

import com.google.protobuf.CodedOutputStream;

public interface ProtoMessage extends IconLayoutConfigOrBuilder {
   int getSerializedSize();
   ComposeBaseNode newBuilderForType();
   ComposeBaseNode toBuilder();
   void writeTo(CodedOutputStream output);
}
