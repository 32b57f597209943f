package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * Publishes the bound service stub in the static SesameLib.service and clears it again on
 * disconnect, binding death or null binding. Only disconnect and binding death schedule a rebind
 * on the main looper.
 */
public final class SesameServiceBinder implements ServiceConnection {

  public final Context appContext;
  public final SesameInitOnComplete callback;

  public SesameServiceBinder(Context context, SesameInitOnComplete callback) {
    // The application context is kept so that binding, unbinding and prefs do not hold on to a
    // short-lived context passed in.
    this.appContext = context.getApplicationContext();
    this.callback = callback;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Obtain the stub and persist it in a static variable.
    SesameService bridge;
    try {
      // If the stub cannot be built, the error is reported and the callback is never notified.
      bridge = SesameLib.service = ServiceInterfaceFactory.create(service);
    } catch (Throwable e) {
      AssistantLauncher.report(e);
      return;
    }

    // Notify the caller.
    final SesameInitOnComplete callback = this.callback;
    if (callback == null) {
      return;
    }

    try {
      // A null stub is reported to the callback as a disconnect, not a connect.
      if (bridge == null) {
        callback.onDisconnect();
        return;
      }

      final Context context = appContext;
      // if prefs previously uninitialized, init them
      if (PrefsStore.preferences == null) {
        PrefsStore.preferences = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
      }

      //noinspection ConstantConditions
      IntegrationState.enabled = PrefsStore.preferences.getBoolean("isIntegrationEnabled", true);

      // If onConnect throws, init and postInit are skipped and the error is reported.
      callback.onConnect();

      // only perform subsequent initialization if the callback succeeded
      SesameLib.init(context, null);
      SesameLib.postInit();

    } catch (Throwable e) {
      AssistantLauncher.report(e);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Free up the Android resources.
    try {
      // Unbinding first releases the connection. A failure is ignored, since unbinding a
      // connection that is no longer registered can throw.
      appContext.unbindService(this);
    } catch (Throwable ignored) { }

    // Invalidate the service reference we might still be using.
    try {
      SesameLib.service = null;
      // Retry after 4000 ms here, against 8000 ms after binding death.
      new Handler(Looper.getMainLooper()).postDelayed(new DeferredCheckTask(this, 0), 4000);
    } catch (Throwable e) {
      AssistantLauncher.report(e);
    }
  }

  @Override
  public void onBindingDied(ComponentName name) {
    // Release the Android resources.
    try {
      appContext.unbindService(this);
    } catch (Throwable ignored) { }

    // Invalidate the service reference we might still be using.
    try {
      SesameLib.service = null;
      new Handler(Looper.getMainLooper()).postDelayed(new DeferredCheckTask(this, 1), 8000);
    } catch (Throwable e) {
      AssistantLauncher.report(e);
    }
  }

  @Override
  public void onNullBinding(ComponentName name) {
    // Release the Android resources.
    try {
      appContext.unbindService(this);
    } catch (Throwable ignored) { }

    // Invalidate the service reference we might still be using.
    try {
      // Unlike the other two cases, no rebind is scheduled after a null binding.
      SesameLib.service = null;
    } catch (Throwable e) {
      AssistantLauncher.report(e);
    }
  }
}
