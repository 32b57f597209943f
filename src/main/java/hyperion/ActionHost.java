package hyperion;

/** One argument of SheetContentLambda branch 2: the action host of Material3's bottom-sheet content. */
public interface ActionHost {
}
