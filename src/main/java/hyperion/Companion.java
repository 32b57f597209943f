package hyperion;

/** A companion object that hands out its shared instance through get(). */
public interface Companion {
    Object get();
}
