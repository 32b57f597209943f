package hyperion;

import java.io.Closeable;

/** A stream of bytes to read (Okio's Source); closing it releases what it reads from. */
public interface Source2 extends Closeable {
}
