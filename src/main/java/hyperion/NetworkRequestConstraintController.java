package hyperion;

import android.net.ConnectivityManager;

public final class NetworkRequestConstraintController implements EventDispatcher {
  public final ConnectivityManager connectivityManager;

  public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override public final boolean isCurrentlyConstrained(ConstraintEvent event) {
    // Events without a network count as unconstrained and return here without logging.
    if (!handleEvent(event)) {
      return false;
    }

    Logger.logError("isCurrentlyConstrained() must never be called on" +
        "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on older " +
        "platforms where NetworkRequest isn't supported");
    return false;
  }

  @Override public final ResolveResult resolve(ResolveRequest request) {
    return CollectionsCompat.runBlocking(new ResolveTask(request, this, null, 16));
  }

  /**
   * An event is handled only when it carries a non-null network; resolve and
   * isCurrentlyConstrained depend on this check.
   */
  @Override public final boolean handleEvent(ConstraintEvent network) {
    return network.network.getNetwork() != null;
  }
}
