package hyperion;

/**
 * The selection state of a text field (Compose's TextFieldSelectionManager), that FontLoader
 * (label 0) hands to its selection collector (SelectionStateTask) with the screen's model: the
 * value, the handle being dragged and where, the layout state and the offset mapping.
 */
public final class SelectionState {
    public SizedHost value;
    public final MutableValue activeHandle = new MutableValue(null);
    public final MutableValue dragPosition = new MutableValue(null);
    public TextLayoutHolder layoutHolder;
    public OffsetMapper offsetMapping;

    /** The current drag position (PackedFloatPair), null when nothing is dragged. */
    public PackedFloatPair position() {
        return (PackedFloatPair) dragPosition.getValue();
    }

    /** The transformed text as laid out, null before there is a layout state. */
    public FolderHost currentText() {
        return layoutHolder == null ? null : layoutHolder.source.text;
    }

    public SizedHost selectionRange() {
        return value;
    }
}
