package hyperion;

/** Kotlin's Lambda under the name its lambdas use; see {@link LambdaBase}. */
public abstract class FunctionBase extends LambdaBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
