package hyperion;

/** Kotlin's Function2 under the name its callers use; see {@link BinaryFunction}. */
public interface TwoArgFunction extends BinaryFunction {
}
