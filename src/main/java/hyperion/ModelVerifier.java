package hyperion;

import android.os.Handler;
import android.os.Looper;

/**
 * Made when a change of the home items is asked for and told when the writer made it: when the
 * model was bound to the launcher in between, that bind missed the change, so the loader binds
 * once more.
 */
public final class ModelVerifier {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final LauncherModel writer;
    /** The bind count when the change was asked for. */
    public final int startId;

    public ModelVerifier(LauncherModel writer) {
        this.writer = writer;
        this.startId = writer.bgDataModel.loadGeneration;
    }

    public void verifyModel() {
        final WorkerThreads loader = writer.loader;
        if (loader.getCallbacks() == null) {
            return;
        }
        final int executeId = writer.bgDataModel.loadGeneration;
        mainHandler.post(() -> {
            int currentId = writer.bgDataModel.loadGeneration;
            // bound again after the change, or no bind in between: nothing was missed
            if (currentId > executeId || executeId == startId) {
                return;
            }
            loader.startLoader(-1);
        });
    }
}
