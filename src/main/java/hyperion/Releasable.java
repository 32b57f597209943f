package hyperion;

/** Lets go of what it holds and answers the result. */
public interface Releasable {
    Object release();
}
