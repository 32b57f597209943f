package hyperion;

/**
 * The field layout a message answers for BUILD_MESSAGE_INFO: its default instance, the encoded
 * info string and the field names and classes it names (protobuf's RawMessageInfo). The message
 * base turns it into the runtime's own message info.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
