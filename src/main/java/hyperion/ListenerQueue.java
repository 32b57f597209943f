package hyperion;

import android.location.Location;

/**
 * Play services' TaskCompletionSource for a location: the outcome of the request completes task.
 * A canceled token cancels the task.
 */
public final class ListenerQueue implements LocationListener {
    public final PendingTask task = new PendingTask();

    public ListenerQueue(TokenSource token) {
        if (token != null) {
            token.task.listeners.enqueue(canceled -> task.setCanceled());
            token.task.flushListeners();
        }
    }

    @Override
    public void onLocation(Location location) {
        task.setResult(location);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }
}
