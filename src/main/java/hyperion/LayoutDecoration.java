package hyperion;

/** One argument of SheetContentLambda branch 2: the modifier decorating Material3's bottom-sheet content. */
public interface LayoutDecoration {
}
