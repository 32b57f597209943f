package hyperion;

import androidx.core.app.ActivityCompat;

/** androidx's OnRequestPermissionsResultCallback: an activity told the outcome of a permission request. */
public interface PermissionsResultCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
}
