/*
 * On each broadcast it compares the current font scale and density with the baseline taken at
 * construction. On a mismatch it unregisters itself from the app context before ending its own
 * process.
 */
package hyperion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;

// Kills the process once the font scale or display density differs from the values captured at
// construction.
public final class ConfigChangeReceiver extends BroadcastReceiver {
  public final Context appContext;
  public final float fontScale;
  public final int densityDpi;

  public ConfigChangeReceiver(Context appContext) {
    this.appContext = appContext;
    // The baseline comes from appContext, while onReceive reads the context passed with the
    // broadcast.
    Configuration configuration = appContext.getResources().getConfiguration();
    fontScale = configuration.fontScale;
    densityDpi = configuration.densityDpi;
  }

  @Override public final void onReceive(Context context, Intent intent) {
    Configuration configuration = context.getResources().getConfiguration();
    if (fontScale != configuration.fontScale || densityDpi != configuration.densityDpi) {
      // Unregistering goes through appContext, so the receiver must have been registered on that
      // same context.
      appContext.unregisterReceiver(this);
      Process.killProcess(Process.myPid());
    }
  }
}
