package hyperion;

/**
 * One element (icon, title, background, shadow) of an IconLayoutConfig message. Its fields are
 * not known, so it is an empty protobuf-lite message; BaseHolder is its builder.
 */
public final class ElementConfig extends GeneratedMessageBase implements IconLayoutConfigOrBuilder {
    private static final ElementConfig DEFAULT_INSTANCE = new ElementConfig();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(ElementConfig.class, DEFAULT_INSTANCE);
    }

    private ElementConfig() {
    }

    public static ElementConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ElementConfigBuilder newBuilder(ElementConfig prototype) {
        return (ElementConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ElementConfig();
            case NEW_BUILDER:
                return new BaseHolder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ElementConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
