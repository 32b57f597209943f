package hyperion;

/** One argument of SheetContentLambda branch 2: the owner (the sheet's host) of Material3's bottom-sheet content. */
public interface SheetOwner {
}
