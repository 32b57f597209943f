package hyperion;

import android.location.Location;

/** Gets the outcome of a location request: a location (may be null) or the failure. */
public interface LocationListener {
    void onLocation(Location location);

    void onFailure(Exception exception);
}
