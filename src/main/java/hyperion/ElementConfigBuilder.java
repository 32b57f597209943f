package hyperion;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A builder of the app's protobuf-lite messages under its other name: ComposeBaseNode (protobuf-javalite's
 * GeneratedMessageLite.Builder), which does all the work.
 */
public class ElementConfigBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends ComposeBaseNode<M, B> implements IconLayoutConfigOrBuilder {

    public ElementConfigBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
