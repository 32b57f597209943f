package projekt.launcher.views.smartspace;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import hyperion.DispatchingCallback;
import hyperion.LocationClient;
import hyperion.MultiRoleHolder;
import hyperion.PendingTask;
import hyperion.PlatformLocationClient;
import hyperion.PrefsHolder;
import hyperion.QsbBroadcastReceiver;
import hyperion.SmartspaceClickListener;
import hyperion.WeatherCallback;
import hyperion.WeatherRepository;
import hyperion.WeatherSource;

import projekt.launcher.R;

/**
 * The "at a glance" line on the home screen: the date, the next calendar event and the weather.
 */
public class SmartspaceView extends FrameLayout implements Runnable {
    /** System UI flags the view keeps while it is shown. */
    public static int stableFlags = SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /** Set when the smartspace preference is off: taps do nothing. */
    public boolean disabled;
    public boolean previewEnabled;
    public boolean interactive = true;
    /** Finds where the device is, for the weather. */
    public LocationClient locationClient;
    /** Gets the weather for a place; weatherCallback shows it. */
    public WeatherSource weatherSource;
    public WeatherCallback weatherCallback;
    /** Set while the next calendar event is to be shown; textView shows it. */
    public boolean pending;
    public TextView textView;
    /** The calendar's events (MultiRoleHolder's calendar kind): hasEvents, getNextEventSummary. */
    public final MultiRoleHolder holder;
    /** Puts the next event in textView on each time broadcast while attached (kind 3). */
    public final QsbBroadcastReceiver eventReceiver = new QsbBroadcastReceiver(3, this);
    public IcuDateTextView dateView;
    public TextView weatherView;

    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = new MultiRoleHolder(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dateView = findViewById(R.id.smartspace_date);
        textView = findViewById(R.id.smartspace_event);
        weatherView = findViewById(R.id.smartspace_weather);
        // A tap opens the calendar (SmartspaceClickListener action 0).
        setOnClickListener(new SmartspaceClickListener(this, getContext(), 0));
        // A tap on the weather opens its page (action 1).
        weatherView.setOnClickListener(new SmartspaceClickListener(this, getContext(), 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        disabled = !PrefsHolder.get().preferences.getBoolean("pref_smartspace", false)
                && !PrefsHolder.get().preferences.getBoolean("pref_show_smartspace_in_dock", false);
        pending = PrefsHolder.get().preferences.getBoolean("pref_smartspace_show_events", false);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(eventReceiver, filter);
        run();
        startWeather();
    }

    /**
     * The weather, once the location permission is granted: the platform's last location (or a
     * current one, DispatchingCallback.requestLocation) goes to the weather repository, and
     * weatherCallback shows its answer. The repository's address and key are hidden strings, so
     * the weather goes only as far as those allow.
     */
    public void startWeather() {
        if (getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        weatherCallback = (temperature, icon) -> {
            weatherView.setText(temperature);
            weatherView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            weatherView.setVisibility(VISIBLE);
        };
        try {
            weatherSource = new WeatherRepository(getContext());
        } catch (RuntimeException | LinkageError e) {
            Log.w("SmartspaceView", "no weather: " + e);
            return;
        }
        locationClient = new PlatformLocationClient(getContext());
        PendingTask last = new PendingTask();
        last.setResult(getContext().getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        new DispatchingCallback(15, this).requestLocation(last);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(eventReceiver);
        super.onDetachedFromWindow();
    }

    /** Loads the next event now, then redraws. */
    @Override
    public void run() {
        if (textView != null) {
            textView.setVisibility(pending && holder.hasEvents() ? VISIBLE : GONE);
        }
        eventReceiver.onReceive(getContext(), new Intent(Intent.ACTION_TIME_TICK));
        refreshSmartspace();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        setClickable(interactive);
    }

    /** Redraws the children with the latest date, event and weather. */
    public void refreshSmartspace() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        requestLayout();
    }
}
