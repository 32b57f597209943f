package hyperion;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder shared by several of the app's protobuf-lite messages: it starts from the default
 * instance it is given, or the one its tag names (2 DefaultMessage, 3 ProtoConfig2).
 */
public final class DefaultInstanceHolder2 extends ElementConfigBuilder {

    public DefaultInstanceHolder2(int tag) {
        super(tag == 2 ? DefaultMessage.getDefaultInstance() : ProtoConfig2.getDefaultInstance());
    }

    public DefaultInstanceHolder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
