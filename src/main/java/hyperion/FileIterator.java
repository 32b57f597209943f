package hyperion;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

/**
 * The iterator of a FileIterable (Kotlin's FileTreeWalk): every file under the start, each
 * directory before its contents. Kotlin's walk does the work.
 */
public final class FileIterator implements Iterator<File> {
    private final Iterator<File> walk;

    public FileIterator(FileIterable iterable) {
        this.walk = FilesKt.walkTopDown(iterable.file).iterator();
    }

    @Override
    public boolean hasNext() {
        return walk.hasNext();
    }

    @Override
    public File next() {
        return walk.next();
    }
}
