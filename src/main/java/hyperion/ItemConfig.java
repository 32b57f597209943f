package hyperion;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ItemConfig extends GeneratedMessageBase<ItemConfig, ItemConfigBuilder> implements LaunchTag {
    public static final int EJ_FIELD_NUMBER = 3;
    public static final int EK_FIELD_NUMBER = 2;
    public static final int EL_FIELD_NUMBER = 4;
    public static final int LABEL_FIELD_NUMBER = 1;
    private static final ItemConfig DEFAULT_INSTANCE;
    private static volatile Parser<ItemConfig> PARSER;
    private int bitField0_;
    private String label_;
    private String ek_;
    private String ej_;
    private String el_;

    static {
        DEFAULT_INSTANCE = new ItemConfig();
        GeneratedMessageBase.registerDefaultInstance(ItemConfig.class, DEFAULT_INSTANCE);
    }

    private ItemConfig() {
        super();
        this.label_ = "";
        this.ek_ = "";
        this.ej_ = "";
        this.el_ = "";
    }

    public static void assignEl(ItemConfig config, String value) {
        config.setEl(value);
    }

    public static void assignEk(ItemConfig config, String value) {
        config.setEk(value);
    }

    private void clearEj() {
        this.bitField0_ &= ~4;
        this.ej_ = getDefaultInstance().getEj();
    }

    private void clearEk() {
        this.bitField0_ &= ~2;
        this.ek_ = getDefaultInstance().getEk();
    }

    private void clearEl() {
        this.bitField0_ &= ~8;
        this.el_ = getDefaultInstance().getEl();
    }

    private void clearLabel() {
        this.bitField0_ &= ~1;
        this.label_ = getDefaultInstance().getLabel();
    }

    public static ItemConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignLabel(ItemConfig config, String value) {
        config.setLabel(value);
    }

    public static ItemConfigBuilder newBuilder() {
        return (ItemConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemConfigBuilder newBuilder(ItemConfig prototype) {
        return (ItemConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ItemConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static ItemConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static ItemConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemConfig parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ItemConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemConfig parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static ItemConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ItemConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemConfig parseFrom(byte[] data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Parser<ItemConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEj(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.ej_ = value;
    }

    private void setEjBytes(ByteString value) {
        this.ej_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setEk(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.ek_ = value;
    }

    private void setEkBytes(ByteString value) {
        this.ek_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setEl(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.el_ = value;
    }

    private void setElBytes(ByteString value) {
        this.el_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setLabel(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.label_ = value;
    }

    private void setLabelBytes(ByteString value) {
        this.label_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static void assignEj(ItemConfig config, String value) {
        config.setEj(value);
    }

    // By ordinal: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        int ordinal = operation.ordinal();
        if (ordinal != 0) {
            int i = 7 << 5 ^ 4;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser<ItemConfig> parser = PARSER;
                            if (parser == null) {
                                Parser<ItemConfig> created;
                                synchronized (ItemConfig.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemConfigBuilder(DEFAULT_INSTANCE);
                }
                return new ItemConfig();
            }
            Object[] fields = new Object[]{"bitField0_", "label_", "ek_", "ej_", "el_"};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003",
                    fields);
        }
        return (byte) 1;
    }

    public String getEj() {
        return ej_;
    }

    public ByteString getEjBytes() {
        return ByteString.copyFromUtf8(ej_);
    }

    public String getEk() {
        return ek_;
    }

    public ByteString getEkBytes() {
        return ByteString.copyFromUtf8(ek_);
    }

    public String getEl() {
        return el_;
    }

    public ByteString getElBytes() {
        return ByteString.copyFromUtf8(el_);
    }

    public String getLabel() {
        return label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }

    public boolean hasEj() {
        if ((this.bitField0_ & 4) != 0) {
            int i = 7 >> 1;
            return true;
        }
        return false;
    }

    public boolean hasEk() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEl() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 1) != 0;
    }
}
