package hyperion;

/**
 * The compiled reference to NodeInvalidator::invalidateNodes that it queues on the host tree;
 * two such references are equal, so the queue holds it once (see {@link BaseFunction}).
 */
public final class InvalidateReference extends BaseFunction {
    /** The last two ints of the compiled call are not part of the reference; they are not kept. */
    public InvalidateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
