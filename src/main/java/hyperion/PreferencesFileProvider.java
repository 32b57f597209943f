/*
 * Task whose create() does one of three jobs selected by $r8$classId. Case 0 returns the store
 * from a lazily built StoreHolder. Case 1 builds such a holder after registering its file path in
 * the process-wide StoreRegistry.activeFiles set, guarded by StoreRegistry.lock, so a second
 * holder for the same path fails. Any other id resolves a File from the wrapped Task into an okio
 * Path, but only for the preferences_pb extension.
 */
package hyperion;

import androidx.datastore.core.InterProcessCoordinator;

import java.io.File;
import java.util.Set;

import okio.Path;

public final class PreferencesFileProvider extends LambdaBase implements Task {
    public final int $r8$classId;
    public final Object f$0;

    public PreferencesFileProvider(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // hyperion.Task
    public final Object create() {
        Path prefsFile = null;
        switch (this.$r8$classId) {
            case 0:
                return ((StoreHolder) ((FrameInfo) this.f$0).lazy.getValue()).store;
            case 1:
                StoreRegistry storeRegistry = ((FrameInfo) this.f$0).registry;
                String absolutePath = ((Path) storeRegistry.prefsFile.getValue()).toString();
                // Checking and adding under one lock keeps two threads from registering the same
                // path; a duplicate throws IllegalStateException, and nothing here removes an
                // entry.
                synchronized (StoreRegistry.lock) {
                    Set set = StoreRegistry.activeFiles;
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath);
                    } else {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                // errorHandler receives the file path and scope and must return an
                // InterProcessCoordinator.
                return new StoreHolder(storeRegistry.scope, (Path) storeRegistry.prefsFile.getValue(), (InterProcessCoordinator) storeRegistry.errorHandler.apply((Path) storeRegistry.prefsFile.getValue(), storeRegistry.scope), new ProducerFactory(storeRegistry, 1));
            default:
                File file = (File) ((Task) this.f$0).create();
                // For example, settings.preferences_pb yields an absolute Path, while settings.pb
                // is logged and null is returned.
                if (StringUtils.getExtension('.', file.getName(), "").equals("preferences_pb")) {
                    String str = Path.DIRECTORY_SEPARATOR;
                    prefsFile = Path.get(file.getAbsoluteFile());
                } else {
                    ErrorLogger.logError(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                }
                return prefsFile;
        }
    }
}
