package hyperion;

/**
 * A generated protobuf lite message (protobuf's GeneratedMessageLite): dynamicMethod answers the
 * generated method calls by number, and each message class has a static getDefaultInstance().
 */
public abstract class BaseMessage {
    public abstract Object dynamicMethod(int method);

    /** The default instance of a generated message class, from its getDefaultInstance(). */
    public static BaseMessage defaultInstanceOf(Class<? extends BaseMessage> clazz) throws Exception {
        return (BaseMessage) clazz.getMethod("getDefaultInstance").invoke(null);
    }
}
