package hyperion;

/** Firebase sessions' UUID generator, handed to the session generator (PairValue). */
public final class Right {
}
