/*
 * Shows the current date or time, reformatting it from shared preferences on each update, and
 * keeps it current through a time broadcast receiver that is registered only while the view is
 * visible. On platforms before Nougat, where the framework does not call onVisibilityAggregated,
 * detaching runs the same hide path so the receiver is still unregistered.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.android.launcher3.Utilities;

import hyperion.ExceptionHelpers;
import hyperion.PrefsHolder;
import hyperion.QsbBroadcastReceiver;

import java.util.HashSet;
import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Shows the current date or time, refreshed by time broadcasts while the view is visible.
 */
public final class IcuDateTextView extends DoubleShadowTextView  {

  public final QsbBroadcastReceiver timeTickReceiver = new QsbBroadcastReceiver(2, this);
  public DateFormat dateFormat;
  /**
   * Guards registration so the receiver is registered once when shown and unregistered once when
   * hidden, even if visibility is reported repeatedly.
   */
  public boolean receiverRegistered;

  public IcuDateTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Date and time formats are rebuilt on every call because they follow the preferences and the
   * 24-hour setting; for example, show_time on, show_events off and 24-hour selects the 24-hour
   * time skeleton. Turning on show_events suppresses both, so the default weekday/month/day format
   * is used.
   */
  public final void updateDateText(boolean formatChanged) {
    String dateText;
    if (Utilities.ATLEAST_NOUGAT) {
      HashSet eventStrings = App.listeners;
      boolean showEvents = PrefsHolder.get().preferences.getBoolean("pref_smartspace_show_events", false);
      boolean showTime = PrefsHolder.get().preferences.getBoolean("pref_smartspace_show_time", false) && !showEvents;
      boolean showDate = PrefsHolder.get().preferences.getBoolean("pref_smartspace_show_date", false) && !showEvents;
      boolean is24 = android.text.format.DateFormat.is24HourFormat(getContext());

      if (showDate) {
        dateFormat = DateFormat.getInstanceForSkeleton(is24 ? getContext().getString(R.string.icu_abbrev_time_date) :
            getContext().getString(R.string.icu_abbrev_time_date_12hr), Locale.getDefault());
        dateFormat.setContext(ExceptionHelpers.standaloneCapitalization());
      } else if (showTime) {
        dateFormat = DateFormat.getInstanceForSkeleton(is24 ? getContext().getString(R.string.icu_abbrev_time) :
            getContext().getString(R.string.icu_abbrev_time_12hr), Locale.getDefault());
        dateFormat.setContext(ExceptionHelpers.standaloneCapitalization());
      } else if (dateFormat == null || formatChanged) {
        dateFormat = DateFormat.getInstanceForSkeleton(
            getContext().getString(R.string.icu_abbrev_wday_month_day_no_year), Locale.getDefault());
        dateFormat.setContext(ExceptionHelpers.standaloneCapitalization());
      }
      dateText = dateFormat.format(System.currentTimeMillis());
    } else {
      dateText = DateUtils.formatDateTime(
          getContext(), System.currentTimeMillis(),
          DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }
    setText(dateText);
    setContentDescription(dateText);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // This simulates hiding so that detaching still unregisters the receiver.
    if (!Utilities.ATLEAST_NOUGAT) {
      onVisibilityAggregated(false);
    }
  }

  @Override
  public final void onVisibilityAggregated(boolean isVisible) {
    // The superclass method exists only from Nougat on.
    if (Utilities.ATLEAST_NOUGAT) {
      super.onVisibilityAggregated(isVisible);
    }
    try {
      if (!receiverRegistered && isVisible) {
        receiverRegistered = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);

        getContext().registerReceiver(timeTickReceiver, filter);
        // Refreshes at once, with a rebuilt format, since the text may be stale after the view was
        // hidden.
        updateDateText(true);
      } else if (receiverRegistered && !isVisible) {
        getContext().unregisterReceiver(timeTickReceiver);
        receiverRegistered = false;
      }
    } catch (IllegalArgumentException e) {
      // Ignored: the receiver could not be registered or unregistered.
    }
  }
}
