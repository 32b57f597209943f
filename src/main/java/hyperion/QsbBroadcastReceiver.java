/*
 * Routes a broadcast to one of several targets chosen by kind. Kind 0 refreshes a Refreshable, 1
 * handles a search widget's broadcast result, 2 updates a date view and 3 updates a smartspace
 * event line. Any other value, including the 4 set by the ServiceHost constructor, handles
 * measurement broadcasts. The target is stored as Object and cast inside each branch, so kind and
 * target type must match when the receiver is built.
 */
package hyperion;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.IcuDateTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class QsbBroadcastReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public QsbBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Fixes kind to 4, which onReceive handles in its default branch.
     */
    public QsbBroadcastReceiver(ServiceHost host) {
        this.kind = 4;
        this.target = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case casts target to its own type, so a mismatched kind and target pair throws
        // ClassCastException here.
        switch (kind) {
            case 0: {
                Refreshable target = (Refreshable)this.target;
                target.refresh();
                return;
            }
            case 1:
                HotseatQsbWidget t = (HotseatQsbWidget)target;
                getResultCode();
                getResultData();
                // A result code of 0 starts a launch chain, beginning with the text assist action
                // in the search app's package. Each ActivityNotFoundException moves on to the next
                // fallback.
                if (getResultCode() == 0) {
                        try {
                            t.getContext().startActivity(new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).setPackage("com.google.android.googlequicksearchbox"));
                        } catch (ActivityNotFoundException e) {
                            // The first fallback targets a lightweight search activity with
                            // keyboard and content type extras. queryIntentActivities decides
                            // whether it can be launched at all.
                            Intent i = new Intent("com.google.android.apps.searchlite.WIDGET_ACTION").setComponent(ComponentName.unflattenFromString("com.google.android.apps.searchlite/.ui.SearchActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("showKeyboard", true).putExtra("contentType", 12);
                            Context widgetContext = t.getContext();
                            if (widgetContext.getPackageManager().queryIntentActivities(i, 0).isEmpty()) {
                                // With no activity matching the fallback, a web page is opened in
                                // a browser and the widget is marked as having used the fallback.
                                try {
                                    widgetContext.startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com")));
                                    t.pending = false;
                                    t.fallbackUsed = true;
                                    t.refreshState(true, true);
                                } catch (ActivityNotFoundException e1) {
                                    // If the browser launch also fails, the search app's details
                                    // screen is shown, but only when getPackageInfo finds the
                                    // package. Otherwise NameNotFoundException is swallowed and
                                    // nothing happens.
                                    try {
                                        t.getContext().getPackageManager().getPackageInfo("com.google.android.googlequicksearchbox", 0);
                                        LauncherAppsCompat.getInstance(t.getContext()).showAppDetailsForProfile(
                                                new ComponentName("com.google.android.googlequicksearchbox", ".SearchActivity"),
                                                android.os.Process.myUserHandle(), null, null);
                                    } catch (PackageManager.NameNotFoundException ignored) {}
                                }
                            } else {
                                // When the fallback resolves, it is not started here. It is handed
                                // to a StateListener on the widget animator after the fallback
                                // state is applied.
                                t.pending = false;
                                t.fallbackUsed = true;
                                t.refreshState(true, true);
                                t.animator.addListener(new StateListener(4, widgetContext, i, false));
                            }
                        }
                } else {
                    int flags = HotseatQsbWidget.FLAGS;
                    // A nonzero result code launches nothing. With window focus the widget stays
                    // pending; without it the fallback state is applied at once.
                    if (t.hasWindowFocus()) {
                        t.pending = true;
                    } else {
                        t.pending = false;
                        t.fallbackUsed = true;
                        t.refreshState(true, true);
                    }
                }
                break;
            case 2:
                ((IcuDateTextView)target).updateDateText(!Intent.ACTION_TIME_TICK.equals(intent.getAction()));
                break;
            case 3:
                final SmartspaceView smartspaceView = (SmartspaceView)target;
                MultiRoleHolder aggregator = smartspaceView.holder;
                // The text changes only while the view is pending and the holder has events. A
                // null text view is skipped.
                if (smartspaceView.pending && aggregator.hasEvents()) {
                    TextView textView = smartspaceView.textView;
                    if (textView != null)
                        textView.setText(aggregator.getNextEventSummary());
                }
                break;
            default: {
                final ServiceHost host = (ServiceHost)target;
                // A null intent and a null action are each logged as errors and otherwise ignored.
                if (intent == null) {
                    LogChannel logChannel = host.logChannel;
                    // verifyComponent is called on each log channel or dispatcher before that
                    // component is used.
                    ServiceHost.verifyComponent(logChannel);
                    logChannel.errorLog.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        LogChannel logChannel = host.logChannel;
                        ServiceHost.verifyComponent(logChannel);
                        logChannel.errorLog.log("App receiver called with null action");
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementInit.ensureInitialized();
                        // If setState returns false, handling ends silently, before anything is
                        // logged or scheduled.
                        if (!host.holder.setState(null, TriggerKeys.TRIGGERS)) {
                            return;
                        }
                        LogChannel logChannel = host.logChannel;
                        ServiceHost.verifyComponent(logChannel);
                        logChannel.infoLog.log("App receiver notified triggers are available");
                        TaskDispatcher dispatcher = host.dispatcher;
                        ServiceHost.verifyComponent(dispatcher);
                        // The triggers action schedules task kind 7 with the host, while the
                        // batches action below schedules kind 6 with this receiver.
                        dispatcher.schedule(new MeasurementTask(7, host));
                    } else if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        LogChannel logChannel = host.logChannel;
                        ServiceHost.verifyComponent(logChannel);
                        logChannel.infoLog.log("[sgtm] App Receiver notified batches are available");
                        TaskDispatcher dispatcher = host.dispatcher;
                        ServiceHost.verifyComponent(dispatcher);
                        dispatcher.schedule(new MeasurementTask(6, this));
                    } else {
                        LogChannel logChannel = host.logChannel;
                        ServiceHost.verifyComponent(logChannel);
                        logChannel.errorLog.log("App receiver called with unknown action");
                    }
                }
                return;
            }
        }
    }
}
