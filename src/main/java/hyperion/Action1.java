package hyperion;

/** Kotlin's Function1 under the name its callbacks use; see {@link ValueFunction}. */
public interface Action1 extends UnaryFunction {
}
