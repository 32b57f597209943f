package hyperion;

/**
 * A compiled Kotlin function reference (arity, bound receiver, owner class, name, JVM signature,
 * flags). Java can't extend Kotlin's FunctionReferenceImpl and also implement the generic
 * FunctionN, so this keeps the same data on Kotlin's Lambda, and two references are equal, as in
 * Kotlin, when they name the same function of the same owner on the same receiver.
 */
public abstract class BaseFunction extends LambdaBase {
    public final Object receiver;
    public final Object captured;
    public final Object payload;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BaseFunction(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    /** The last int of the compiled call is not part of the reference; it is not kept. */
    public BaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public BaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.captured = receiver;
        this.payload = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseFunction)) {
            return false;
        }
        BaseFunction that = (BaseFunction) other;
        return java.util.Objects.equals(owner, that.owner) && name.equals(that.name)
                && signature.equals(that.signature) && flags == that.flags
                && java.util.Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
