package hyperion;

/** Firebase sessions' application info, handed to the settings fetcher (PairResult). */
public final class First {
}
