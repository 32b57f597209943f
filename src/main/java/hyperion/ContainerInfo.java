package hyperion;

/**
 * The logged target LauncherProtoUtils builds, a protobuf-lite message (proto3): its type and the
 * container's number, both enum fields.
 */
public final class ContainerInfo extends GeneratedMessageBase<ContainerInfo, ContainerInfo.Builder> {
    private static final ContainerInfo DEFAULT_INSTANCE = new ContainerInfo();
    private static volatile com.google.protobuf.Parser<ContainerInfo> PARSER;

    static {
        registerDefaultInstance(ContainerInfo.class, DEFAULT_INSTANCE);
    }

    private int containerType_;
    private int containerId_;

    private ContainerInfo() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** The builder; each setter copies the message first when it is shared. */
    public static final class Builder extends ElementConfigBuilder<ContainerInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setContainerType(ContainerType value) {
            copyOnWrite();
            instance.containerType_ = value.getNumber();
            return this;
        }

        public Builder setContainerId(ContainerId value) {
            copyOnWrite();
            instance.containerId_ = value.getNumber();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f",
                        new Object[]{"containerType_", "containerId_"});
            case NEW_MUTABLE_INSTANCE:
                return new ContainerInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ContainerInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
