package hyperion;

import androidx.datastore.core.InterProcessCoordinator;

import okio.FileSystem;
import okio.Path;

/**
 * An open connection to a data store's file (DataStore's OkioStorageConnection): the file, its
 * coordinator (store) and the action that runs when it closes.
 */
public final class StoreHolder {
    public final FileSystem fileSystem;
    public final Path path;
    public final InterProcessCoordinator store;
    public final Task onClose;

    public StoreHolder(FileSystem fileSystem, Path path, InterProcessCoordinator store, Task onClose) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.store = store;
        this.onClose = onClose;
    }
}
