package hyperion;

/**
 * A slider row's onValueChange (merged lambda, tag 3 the int slider of a SliderPreference): the
 * new position goes into the slider's state, and while the row is expanded progressState notes
 * that the user moved it.
 */
public final class StateLambda implements ValueFunction {
    public final int tag;
    public final MutableValue progressState;
    public final MutableValue sliderState;
    public final boolean expanded;

    public StateLambda(int tag, MutableValue progressState, MutableValue sliderState, boolean expanded) {
        this.tag = tag;
        this.progressState = progressState;
        this.sliderState = sliderState;
        this.expanded = expanded;
    }

    @Override
    public Object apply(Object value) {
        sliderState.setValue(value);
        if (expanded) {
            progressState.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
