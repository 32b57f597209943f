package hyperion;

/** One argument of SheetContentLambda branch 2: the content-state part of Material3's bottom-sheet content. */
public interface ContentState {
}
