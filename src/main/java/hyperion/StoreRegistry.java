package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import okio.FileSystem;

/**
 * A data store's file storage (DataStore's OkioStorage): its file system, its file (resolved
 * once), the maker of its cross-process coordinator, and the files of all open stores, so one
 * file is never open in two stores.
 */
public final class StoreRegistry {
    public static final Object lock = new Object();
    public static final Set activeFiles = new LinkedHashSet();

    public final FileSystem scope;
    /** The store's okio Path. */
    public final Lazy prefsFile;
    /** Makes the InterProcessCoordinator of a (Path, FileSystem). */
    public final BinaryFunction errorHandler;

    public StoreRegistry(FileSystem scope, Lazy prefsFile, BinaryFunction errorHandler) {
        this.scope = scope;
        this.prefsFile = prefsFile;
        this.errorHandler = errorHandler;
    }
}
