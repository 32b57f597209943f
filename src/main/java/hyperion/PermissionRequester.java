/*
 * Tracks and requests one runtime permission for an activity. checkPermissionState runs in the
 * constructor, and its result is wrapped by InputUtils.lazy into permissionState, which getState
 * reads. launchRequest hands the permission to the launcher field, which must be assigned before
 * the call; if it is null, the request only logs a warning.
 */
package hyperion;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class PermissionRequester implements ViewHolder {
  public final String permission;
  public final Context context;
  public final Activity activity;
  public final StateSource permissionState;
  public androidx.activity.result.ActivityResultLauncher<String> launcher;

  public PermissionRequester(String permission, Context context, Activity activity) {
    this.permission = permission;
    this.context = context;
    this.activity = activity;
    this.permissionState = InputUtils.lazy(checkPermissionState());
  }

  public final PermissionState checkPermissionState() {
    // A check result of 0 counts as granted and returns the shared granted instance.
    if (ColorResolver.checkSelfPermission(this.context, this.permission) == 0) {
      return SharedInstance.INSTANCE;
    }
    int version = Build.VERSION.SDK_INT;
    boolean shouldShowRationale = false;
    // Below API 33 the notification permission is reported as not granted, with no rationale.
    if (version < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", this.permission)) {
      return new PermissionResult(false);
    }
    Activity activity = this.activity;
    // The rationale query depends on the API level, with separate branches for 32 and up, exactly
    // 31, and 23 to 30. Below 23 the rationale stays false.
    if (version >= 32) {
      shouldShowRationale = ActionModeStarter.shouldShowRationale(activity, this.permission);
    } else if (version == 31) {
      shouldShowRationale = ActionModeStarter.shouldShowRationaleApi31(activity, this.permission);
    } else if (version >= 23) {
      shouldShowRationale = ActionModeStarter.shouldShowRationaleApi23(activity, this.permission);
    }
    return new PermissionResult(shouldShowRationale);
  }

  @Override // hyperion.ViewHolder
  public final PermissionState getState() {
    return (PermissionState) this.permissionState.getValue();
  }

  @Override // hyperion.ViewHolder
  public final void launchRequest() {
    androidx.activity.result.ActivityResultLauncher<String> launcher = this.launcher;
    if (launcher != null) {
      launcher.launch(this.permission);
    } else {
      Logger.warn("ActivityResultLauncher cannot be null");
    }
  }
}
