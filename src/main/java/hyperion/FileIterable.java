/*
 * Lazy sequence over a File; each iterator call returns a new FileIterator over this object, whose
 * mode is fixed at 2.
 */
package hyperion;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements kotlin.sequences.Sequence {
    public final File file;
    public final int mode;

    public FileIterable(File file) {
        this.file = file;
        this.mode = 2;
    }

    @Override
    public final Iterator iterator() {
        return new FileIterator(this);
    }
}
