package hyperion;

/** One argument of SheetContentLambda branch 2: the enter-spec part of Material3's bottom-sheet content. */
public interface CacheSource {
}
