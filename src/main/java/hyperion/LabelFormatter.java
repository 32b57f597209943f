package hyperion;

/** Kotlin's Function2 as a slider's value-to-label formatter: (value, unit) to the shown text. */
public interface LabelFormatter extends BinaryFunction {
}
