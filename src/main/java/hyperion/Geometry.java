package hyperion;

/** The path an Accessible gives (getPath). */
public interface Geometry {
}
