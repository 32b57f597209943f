package hyperion;

/**
 * A compiled Kotlin function reference with its arguments in the order the first commit's
 * references pass them: arity, flags, owner class, bound receiver, name, JVM signature. See
 * {@link BaseFunction}.
 */
public abstract class FunctionReferenceBase extends BaseFunction {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
