package hyperion;

import okio.FileSystem;
import okio.Path;

/**
 * The class loader's resources as one file system (okio's resource file system): its roots are the
 * loader's directories and jars, read through systemStore.
 */
public final class ClasspathResources {
    public static final Path ROOT = Path.get("/");

    public final ClassLoader classLoader;
    public final FileSystem systemStore;

    public ClasspathResources(ClassLoader classLoader, FileSystem systemStore) {
        this.classLoader = classLoader;
        this.systemStore = systemStore;
    }
}
