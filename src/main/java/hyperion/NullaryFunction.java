package hyperion;

/** Kotlin's Function0 under the name its callers use; see {@link Task}. */
public interface NullaryFunction extends Task {
}
