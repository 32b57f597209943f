package hyperion;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the app's protobuf-lite messages: protobuf-javalite's GeneratedMessageLite, which
 * does all the work. The compiled messages answer dynamicMethod with the operation as an int
 * (its MethodToInvoke ordinal plus one), under the name dynamicMethod or dispatch;
 * registerDefault is registerDefaultInstance under its other name.
 */
public abstract class GeneratedMessageBase<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    // A RawMessageInfo answer (the message's field table) becomes the runtime's own MessageInfo.
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo((com.google.protobuf.MessageLite) info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        throw new UnsupportedOperationException("operation " + method);
    }

    /** The default instance of a generated message class, from its getDefaultInstance(). */
    public static GeneratedMessageBase<?, ?> defaultInstanceOf(Class<?> type) throws Exception {
        return (GeneratedMessageBase<?, ?>) type.getMethod("getDefaultInstance").invoke(null);
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
