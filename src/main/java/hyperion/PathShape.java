package hyperion;

/** A drawable path. */
public interface PathShape {
    android.graphics.Path androidPath();
}
