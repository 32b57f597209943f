/*
 * Handles clicks with one of three actions chosen by the integer given at construction, casting
 * the untyped target and data to match. Actions 0 and 1 need a SmartspaceView and a Context, and
 * they start a calendar activity or a view intent for a fixed URI unless the view is disabled. Any
 * other value needs a Task and a PendingHolder: it runs the task and cleans up the holder.
 * Mismatched arguments fail with ClassCastException on click.
 */
package hyperion;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import projekt.launcher.views.smartspace.SmartspaceView;

public final class SmartspaceClickListener implements View.OnClickListener {

  public final int action;
  public final Runnable target;
  public final Object data;

  public SmartspaceClickListener(Runnable target, Object data, int action) {
    this.action = action;
    this.target = target;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        openCalendar((SmartspaceView) target, (Context) data);
        break;
      case 1:
        openWeather((SmartspaceView) target, (Context) data);
        break;
      default:
        Task task = (Task) target;
        PendingHolder holder = (PendingHolder) data;
        task.run();
        // The pending value is cleared before cleanup(true), so cleanup sees it already null.
        holder.pending = null;
        holder.cleanup(true);
        break;
    }
  }

  private static void openCalendar(SmartspaceView smartspace, Context context) {
    if (!smartspace.disabled) {
      // Open the chosen calendar app, or the default one if none is set
      Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
      android.content.ContentUris.appendId(builder, System.currentTimeMillis());
      String calendarPackage = (String) PrefsProvider.getPreferences().calendarPackage.get();
      // An empty package string selects the category launch below; any other value goes to
      // GestureUtils with that package.
      if (calendarPackage.length() == 0) {
        android.content.Intent intent = new android.content.Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_CALENDAR");
        intent.addFlags(0x10000000);
        // A missing calendar activity is caught and ignored, so the click then does nothing.
        try {
          context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
      } else {
        GestureUtils.runGestureActionWithDefaults(context, calendarPackage, null, false, 0x1c);
      }
    }
  }

  private static void openWeather(SmartspaceView smartspace, Context context) {
    if (!smartspace.disabled) {
      try {
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", 
            android.net.Uri.parse("dynact://velour/weather/WeatherActivity"));
        intent.addFlags(0x10000000);
        intent.addFlags(0x8000);
        context.startActivity(intent);
      } catch (ActivityNotFoundException ignored) {
      }
    }
  }
}
