package hyperion;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the app's protobuf-lite message builders: protobuf-javalite's
 * GeneratedMessageLite.Builder over the message's default instance, which does all the work
 * (copyOnWrite, instance, build).
 */
public abstract class ComposeBaseNode<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    protected ComposeBaseNode(M defaultInstance) {
        super(defaultInstance);
    }
}
