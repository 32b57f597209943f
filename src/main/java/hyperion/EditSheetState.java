package hyperion;

/** One argument of SheetContentLambda branch 2: the sheet state of Material3's bottom-sheet content. */
public interface EditSheetState {
}
