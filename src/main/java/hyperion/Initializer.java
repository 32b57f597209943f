package hyperion;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer picked by tag for its owner. Nothing in the code tells what tag 6 makes for
 * its MultiRoleHolder, so asking for the value fails.
 */
public final class Initializer implements Function0<Object> {
    public final int tag;
    public final Object owner;

    public Initializer(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no value is known for initializer " + tag);
    }
}
