package hyperion;

/** One choice of a list preference, shown by its label. */
public class OptionLabel {
    public final String label;

    public OptionLabel(String label) {
        this.label = label;
    }
}
