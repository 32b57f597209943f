package hyperion;

import java.io.File;

/**
 * A directory being walked (Kotlin's FileTreeWalk directory state, private in the library):
 * nextFile gives its next file, null when it has none left.
 */
public abstract class DirectoryWalkState {
    public final File root;

    public DirectoryWalkState(File root) {
        this.root = root;
    }

    public abstract File nextFile();
}
