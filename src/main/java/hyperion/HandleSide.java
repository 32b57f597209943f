package hyperion;

/** Compose's text selection Handle: the cursor, or the start or end of a selection. */
public enum HandleSide {
    Cursor,
    SelectionStart,
    SelectionEnd
}
