package hyperion;

/** The state of a lazy flow layout: its item count and the measure state of its last pass. */
public class LayoutSource {
    public int count;
    public MeasureState state;

    public int getCount() {
        return count;
    }

    public MeasureState getState() {
        return state;
    }
}
