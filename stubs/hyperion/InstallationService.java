package hyperion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Installations, whose web service can't be had here: registering or
 * refreshing never reaches the service, so every listener waiting for an id or token is told it
 * failed.
 */
public final class InstallationService implements InstallationHandle {
    public final ExpiryChecker stateHelper = new ExpiryChecker(new UninitializedMarker(0));
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private final ArrayList<TokenListener> listeners = new ArrayList<>();

    /** The Firebase options are the stand-in's own, so there is nothing to check. */
    public void validateSettings() {
    }

    public void addStateListener(TokenListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** The installation id: registers in the background and fails with it. */
    public PendingTask fetchId() {
        TaskCompletion completion = new TaskCompletion();
        addStateListener(new TokenListener(stateHelper, completion));
        backgroundExecutor.execute(new InstallationRunnable(this, 1));
        return completion.task;
    }

    public void doRegistrationOrRefresh() {
        IOException failure = new IOException("Firebase Installations Service is unavailable.");
        synchronized (listeners) {
            for (TokenListener listener : listeners) {
                listener.onException(failure);
            }
            listeners.clear();
        }
    }
}
