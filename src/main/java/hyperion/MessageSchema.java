/*
 * Schema for a message whose fields are kept as unknown entries; it computes size, equality, hash
 * and merge from each message's unknown field store. The extensions handler and field accessor are
 * held for these operations. Their getClass calls act as null checks, throwing
 * NullPointerException when the field is null. getSerializedSize caches its result in the store's
 * memoizedSize and returns the cached value while it is not -1.
 */
package hyperion;

import java.util.Objects;

import com.google.protobuf.ByteString;

public final class MessageSchema implements MessageSchemaBase{
    public final UnknownFieldsHandler extensions;
    
    public final FieldAccessor fieldAccessor;
    public final MessageLike target;
    
    public MessageSchema(UnknownFieldsHandler extensions, 
    FieldAccessor fieldAccessor, MessageLike target) {
        this.extensions = extensions;
        // Only the field accessor is required to be non-null at construction; extensions and
        // target may be null here.
        this.fieldAccessor = (FieldAccessor)Objects.requireNonNull(fieldAccessor);
        this.target = target;
    }

    public static MessageSchema create(UnknownFieldsHandler extensions, FieldAccessor fieldAccessor, MessageLike target){
        return new MessageSchema(extensions, fieldAccessor, target);
    }
    
    @Override
    public final ProtoMessageType getFieldSet(){
        MessageLike defaultInstance = this.target;
        // A target that is already a ProtoMessageType yields a fresh mutable instance of its type.
        if (defaultInstance instanceof ProtoMessageType) {
            return ((ProtoMessageType)defaultInstance).newMutableInstance();
          } else {
            return ((FieldSetHolder)((ProtoMessageType)defaultInstance).callMethod(5)).build();
          }
    }

    @Override
    public final int getSerializedSize(ProtoMessageType message){
        this.extensions.getClass();
        UnknownFieldStore fields = message.unknownFields;
        int size = fields.memoizedSize;
        if (size != -1) {
          return size;
        } else {
          size = 0;

          // Each entry is written as a group holding its type id and its bytes.
          for(int index = 0; index < fields.count; ++index) {
            // The low three bits of a tag hold the wire type, so shifting them off leaves the
            // field number, which is written as the type id.
            int fieldNumber = fields.tags[index] >>> 3;
            ByteString bytes = (ByteString)fields.values[index];
            int groupTagsSize = OutputSizes.tagSize(1) * 2;
            int typeIdTagSize = OutputSizes.tagSize(2);
            // Each entry takes start and end group tags for field 1, a field 2 tag with the number
            // as a varint, then a length-delimited field 3 holding the bytes. If every tag takes
            // one byte, number 5 with 10 bytes totals 2 + 1 + 1 + 12 = 16.
            int headerSize = OutputSizes.varint32Size(fieldNumber) + typeIdTagSize + groupTagsSize;
            size += OutputSizes.bytesFieldSize(3, bytes) + headerSize;
          }

          fields.memoizedSize = size;
          return size;
       }
    }

    @Override
    public final boolean isEqual(ProtoMessageType first, ProtoMessageType second){
        this.extensions.getClass();
        return first.unknownFields.equals(second.unknownFields);
    }

    @Override
    public final boolean isInitialized(Object message){
        this.fieldAccessor.getClass();
        MessageChecks.verify(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other){
        SchemaSupport.mergeUnknownFields(this.extensions, message, other);
    }

    @Override
    public final void readFrom(Object message, Controller2 controller){
        this.fieldAccessor.getClass();
        MessageChecks.verify(message);
        throw null;
    }
    
    @Override
    public final void writeTo(Object message, ReaderSource reader, ExtensionRegistry2 registry){
        this.extensions.getClass();
        UnknownFieldsHandler.fieldsOf(message);
        this.fieldAccessor.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashCodeOf(ProtoMessageType message){
        this.extensions.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void makeImmutable(Object message) {
        this.extensions.getClass();
        UnknownFieldStore fields = ((ProtoMessageType)message).unknownFields;
        if (fields.mutable == true)
            fields.mutable = false;
        
        this.fieldAccessor.getClass();
        MessageChecks.verify(message);
        throw null;
    }
}
