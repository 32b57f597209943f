package hyperion;

/** One argument of SheetContentLambda branch 2: the dismiss callback of Material3's bottom-sheet content. */
public interface DismissCallback {
}
