/*
 * A work constraint controller for specs whose constraints carry a NetworkRequest. handleEvent
 * selects those specs; resolve hands tracking to WorkManager's own
 * NetworkRequestConstraintController, passing the connectivity manager and 1000L.
 */
package hyperion;

import android.net.ConnectivityManager;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

public final class NetworkRequestConstraintController implements EventDispatcher {
  public final ConnectivityManager connectivityManager;

  public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  /**
   * This never reports a constraint. A spec without a network request returns false at once; a
   * spec with one logs an error and still returns false.
   */
  @Override public final boolean isCurrentlyConstrained(WorkSpec event) {
    if (!handleEvent(event)) {
      return false;
    }

    Logger.logError("isCurrentlyConstrained() must never be called on" +
        "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on older " +
        "platforms where NetworkRequest isn't supported");
    return false;
  }

  /**
   * Each call builds a new androidx controller, so every returned Flow tracks the request
   * separately.
   */
  @Override public final Flow resolve(Constraints request) {
    return new androidx.work.impl.constraints.NetworkRequestConstraintController(
        connectivityManager, 1000L).track(request);
  }

  @Override public final boolean handleEvent(WorkSpec network) {
    // A null required request means the spec has no network constraint.
    return network.constraints.getRequiredNetworkRequest() != null;
  }
}
