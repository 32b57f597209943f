/*
 * Protobuf-lite message class with one shared default instance, created and registered when the
 * class loads. dispatch answers the runtime's requests by op code, returning the default instance,
 * new instances, a holder object or the message layout info.
 */
package hyperion;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class ProtoConfig2 extends GeneratedMessageBase2 {
    private static final ProtoConfig2 DEFAULT_INSTANCE;

    private int bitField0_;
    private String name_ = "";
    private PendingSettings pendingSettings;
    private boolean enabledFlag;
    private boolean verifiedFlag;
    private SliceableList listField_ = ProtoArrayList.emptyList();
    private MapFieldLite mapField_ = MapFieldLite.emptyMapField();
    private int bitField1_;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registry and getDefaultInstance
        // hand out the same object.
        ProtoConfig2 instance = new ProtoConfig2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoConfig2.class, instance);
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int op) {
        Object[] fields;
        // Cases use op minus one. So op 1 returns the byte 1, op 3 returns message info, op 4 a
        // new message, op 5 a DefaultInstanceHolder2, and op 6 the default instance. Any other op,
        // including 2, throws.
        switch (op - 1) {
            default:
                throw null;
            case 4:
                return new DefaultInstanceHolder2(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                // The descriptor strings are paired with field types and the nested message class
                // to build the RawMessageInfo that describes this message's layout.
                fields = new Object[]{"", "", "", WireFormat.FieldType.INT32, "",
                        WireFormat.FieldType.STRING, "", NestedType.class, "", "", ""};
                Object info = new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                return info;
            case 3:
                return new ProtoConfig2();
            case 0:
                return (byte) 1;
        }
    }
}
