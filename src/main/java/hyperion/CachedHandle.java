package hyperion;

import java.io.Closeable;

/** A buffered source (Okio's BufferedSource) that an image source hands out. */
public interface CachedHandle extends Closeable {
}
