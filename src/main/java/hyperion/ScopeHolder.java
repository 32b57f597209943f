package hyperion;

/**
 * The state behind a value a user can set (a slider's or progress value): the value, held in
 * snapshot state. DispatchingFunction describes it to accessibility and sets it from its
 * SetProgress action; DispatchLambda kind 8 does not keep it.
 */
public class ScopeHolder {
    public final ScaleValue value;

    public ScopeHolder(float value) {
        this.value = new ScaleValue(value);
    }
}
