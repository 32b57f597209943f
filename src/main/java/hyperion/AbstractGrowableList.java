package hyperion;

import java.util.AbstractList;

/**
 * The base of the app's protobuf lists (protobuf's AbstractProtobufList): a list that is mutable
 * until the message holding it is built; mutators call ensureMutable first.
 */
public abstract class AbstractGrowableList extends AbstractList {
    public boolean isMutable;

    protected AbstractGrowableList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
