package hyperion;

/**
 * The label part of a labelled edit-sheet section (DrawableActionTask kind 1): the section's label,
 * its current text and the callback that takes a new one, drawn by IconPackSectionKt.sectionLabel.
 */
public final class LabeledContent implements BinaryFunction {
    public final boolean enabled;
    public final String label;
    public final ValueFunction onChange;
    public final String text;

    public LabeledContent(boolean enabled, String label, ValueFunction onChange, String text) {
        this.enabled = enabled;
        this.label = label;
        this.onChange = onChange;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = (Argument) composer;
        int flags = (Integer) changed;
        if (argument.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconPackSectionKt.sectionLabel(label, text, enabled, onChange, argument, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
