package hyperion;

/** Gives the schema info of protobuf message classes (protobuf's MessageInfoFactory). */
public interface MessageInfoSource {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}
