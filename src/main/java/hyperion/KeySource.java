package hyperion;

/** The source half of a keyed pair (SuspendLambda2 label 7 pairs it with a {@link TypeKey}). */
public class KeySource {
}
