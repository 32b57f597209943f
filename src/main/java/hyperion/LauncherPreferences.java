package hyperion;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Launcher preferences; getters that read an unknown stored value remove its key, so the next read
 * gets the default. One instance serves the app, made from App on first use.
 */
public final class LauncherPreferences {

  private static LauncherPreferences instance;

  public final Application application;
  public final SharedPreferences preferences;
  /** Themed (monochrome) icons on. */
  public final ValueHolder<Boolean> enabled =
      ((PreferenceStore) App.preferenceStore.getValue()).getBoolean("themed_icons", false);
  /** Text on the home screen (labels, smartspace) drawn with a shadow. */
  public final ValueHolder<Boolean> shadowEnabled =
      ((PreferenceStore) App.preferenceStore.getValue()).getBoolean("pref_enable_icon_text_shadow", true);
  /** The theme's colours taken in their dark form, and with high contrast. */
  public final ValueHolder<Boolean> darkMode =
      ((PreferenceStore) App.preferenceStore.getValue()).getBoolean("pref_dark_theme", false);
  public final ValueHolder<Boolean> highContrast =
      ((PreferenceStore) App.preferenceStore.getValue()).getBoolean("pref_high_contrast", false);
  /** The calendar app the smartspace's date opens (a gesture action string); empty: any calendar. */
  public final ValueHolder<String> calendarPackage =
      ((PreferenceStore) App.preferenceStore.getValue()).getString("pref_smartspace_calendar_app", "");

  /** The scope the preferences' shared flows live in (LauncherUtils.reservedParamNames). */
  public final CoroutineScope scope = CoroutineScopeKt.MainScope();

  public static synchronized LauncherPreferences getInstance() {
    if (instance == null) {
      instance = new LauncherPreferences(App.instance);
    }
    return instance;
  }

  static synchronized void clearInstance() {
    instance = null;
  }

  public LauncherPreferences(Application application) {
    super();
    this.application = application;

    // Mode 0 is MODE_PRIVATE.
    this.preferences = application.getSharedPreferences("projekt.launcher_preferences", 0);
    refresh();
  }

  /** The app launch log that app prediction learns from. */
  public final UsageStore loadState() {
    return new UsageStore(application);
  }

  /** The same app launch log as loadState. */
  public final UsageStore launchDao() {
    return loadState();
  }

  /** Brings stored values up to date: migrates from old keys. */
  public final void refresh() {
    // migrate from old key
    if (this.preferences.contains("dock_height_toggle")) {
      final var editor = this.preferences.edit();
      // dock_height survives only if the old toggle was on; removing the toggle makes this
      // migration run once.
      if (!this.preferences.getBoolean("dock_height_toggle", false)) {
        editor.remove("dock_height");
      }
      editor.remove("dock_height_toggle");
      // commit writes synchronously.
      editor.commit();
    }
  }

  public final int getStatusNavigationBarsMode() {
    final var sharedPreferences = this.preferences;
    final String mode = sharedPreferences.getString("status_navigation_bars", "show_both");

    // Codes: show_both=1, hide_both=2, sb_only=3, nav_only=4; a null value also falls through to
    // the reset.
    if (mode != null) {
      switch (mode) {
        case "show_both":
          return 1;
        case "hide_both":
          return 2;
        case "sb_only":
          return 3;
        case "nav_only":
          return 4;
      }
    }

    // unknown value, reset it
    {
      final var editor = sharedPreferences.edit();
      editor.remove("status_navigation_bars");
      editor.commit();
    }

    // Same code as the "show_both" default.
    return 1;
  }

  public final void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    this.preferences.registerOnSharedPreferenceChangeListener(listener);
  }

  /**
   * get whether drawer navbar tint is allowed.
   */
  public final boolean isDrawerNavbarTintEnabled() {
    try {
      final var app = this.application;
      final boolean defaultValue;

      // we need to check feature flag
      if (com.android.launcher3.Utilities.ATLEAST_Q) {
        // getIdentifier gives 0 when the system has no such config, which leaves the default true.
        final var id = Resources.getSystem()
          .getIdentifier("config_navBarNeedsScrim", "bool", "android");

        // only a system config that asks for no scrim turns the default off
        defaultValue = id == 0x0 || app.createPackageContext("android", 0x0).getResources()
          .getBoolean(id);
      } else {
        defaultValue = true;
      }

      // now we can safely determine true state
      return this.preferences.getBoolean("pages_enable_drawer_navbar_tint", defaultValue);
    } catch (Throwable thrown) {
      // Checked exceptions, such as from createPackageContext, propagate unwrapped.
      throw rethrow(thrown);
    }
  }

  public final int getLockScreenMode() {
    final var sharedPreferences = this.preferences;
    final String mode = sharedPreferences.getString("pref_lock_screen_mode", "screen_lock_device_admin");

    if (mode != null) {
      switch (mode) {
        // Codes: device_admin=1, accessibility=2, rooted=3; anything else is reset and reads as 1.
        case "screen_lock_device_admin":
          return 1;
        case "screen_lock_accessibility":
          return 2;
        case "screen_lock_rooted":
          return 3;
      }
    }

    // unknown value, reset it
    {
      final var editor = sharedPreferences.edit();
      editor.remove("pref_lock_screen_mode");
      editor.commit();
    }

    return 1;
  }

  public final int getDrawerColumns() {
    final var sharedPreferences = this.preferences;
    final CellSizes sizes;

    // make use of the singleton
    {
      // retrieve the singleton
      final var instance = LauncherAppState.peekInstance();
      final CellSizes state;

      if (instance == null) {
        state = null;
      } else {
        state = instance.getAppState();
      }

      // bail out when there's no grid available
      if (state == null) {
        Logger.logError("Required value was null.");
        // Nothing is cached on this path, so a later call can still seed the pref from the grid.
        return 0x0;
      }

      sizes = state;
    }

    final int defaultValue = sizes.numColumns;

    // write initial cache
    if (!sharedPreferences.contains("pref_drawer_columns")) {
      final var editor = sharedPreferences.edit();
      // The first grid column count seen is stored, so later grid changes no longer alter the
      // result.
      editor.putInt("pref_drawer_columns", defaultValue);
      editor.commit();
    }

    return sharedPreferences.getInt("pref_drawer_columns", defaultValue);
  }

  /**
   * get whether drawer search is shown or not.
   * <p>
   * drawer is referring in here as app drawer.
   */
  public final boolean isDrawerSearchBarShown() {
    return this.preferences.getBoolean("pref_show_drawer_search_bar", true);
  }

  public final int getTemperatureUnit() {
    // detect the default unit from the network country
    final var manager = (TelephonyManager) ColorResolver.getSystemService(this.application,
      TelephonyManager.class);
    String country;

    if (manager == null) {
      country = null;
    } else {
      country = manager.getNetworkCountryIso();
    }

    // fall back to the locale when the network reports an empty country
    {
      // Only an empty country falls back to the locale; a null one (no telephony service) stays
      // null and yields celsius.
      if (country != null && country.length() == 0x0) {
        country = Locale.getDefault().getCountry();
      }
    }

    final var sharedPreferences = this.preferences;

    // fahrenheit for the US, celsius otherwise
    final String defaultValue;
    {
      if (Locale.US.getCountry().equalsIgnoreCase(country)) {
        defaultValue = "use_fahrenheit";
      } else {
        defaultValue = "use_celsius";
      }
    }

    // Codes: fahrenheit=3, celsius=2, kelvin=1; the fallback 2 matches celsius.
    switch (sharedPreferences.getString("pref_temperature_unit", defaultValue)) {
      case "use_fahrenheit":
        return 3;
      case "use_celsius":
        return 2;
      case "use_kelvin":
        return 1;
    }

    // unknown value, reset it
    {
      final var editor = sharedPreferences.edit();
      editor.remove("pref_temperature_unit");
      editor.commit();
    }

    return 2;
  }

  public final String getIconPack() {
    return this.preferences.getString("pref_icon_pack", "");
  }

  public final int getTextStyle() {
    // A stored value that isn't an integer string throws NumberFormatException.
    return Integer.parseInt(this.preferences.getString("pref_text_style", "0"));
  }

  public final int getIconographySizeMin() {
    return this.application.getResources().getInteger(R.integer.iconography_size_min);
  }

  public final int getIconographySizeMax() {
    return this.application.getResources().getInteger(R.integer.iconography_size_max);
  }

  /**
   * Stored as a percentage: 150, within bounds, gives 1.5F; the default 100 gives 1.0F, unless the
   * bounds clamp it.
   */
  public final float getIconScale() {
    final int defaultValue = 100;

    // keep it within the iconography size bounds
    return CollectionsCompat.clamp(this.preferences.getInt("pref_custom_icon_size", defaultValue),
      this.getIconographySizeMin(), this.getIconographySizeMax()) / 100.0F;
  }

  public final float getWorkspaceIconScale() {
    final int defaultValue = 100;

    // keep it within the iconography size bounds
    return CollectionsCompat.clamp(
      this.preferences.getInt("pref_custom_workspace_icon_size", defaultValue),
      this.getIconographySizeMin(), this.getIconographySizeMax()) / 100.0F;
  }

  public final float getDockIconScale() {
    final int defaultValue = 100;

    // keep it within the iconography size bounds
    return CollectionsCompat.clamp(
        this.preferences.getInt("pref_custom_dock_icon_size", defaultValue),
      this.getIconographySizeMin(), this.getIconographySizeMax()) / 100.0F;
  }

  /**
   * get the system config_icon_mask path, or the round shape when the system has none.
   */
  public final String getDefaultIconShapePath() {
    final var app = this.application;

    final var id = app.getResources().getIdentifier("config_icon_mask", "string", "android");

    // id 0 means the system defines no config_icon_mask.
    return app.getString(id == 0x0 ? R.string.round_icon_shape_path : id);
  }

  /**
   * get the icon shape path, resetting the override when it is not a known value.
   */
  public final String getIconShape() {
    final var devShape = getDefaultIconShapePath();

    final var sharedPreferences = this.preferences;
    final var value = sharedPreferences.getString("pref_override_icon_shape", devShape);
    final var res = this.application.getResources();
    final var values = res.getStringArray(R.array.icon_shape_override_paths_values);

    // Only exact matches in the array pass, so a system path missing from it gets the key removed,
    // yet is still returned.
    if (ArrayUtils.indexOf(values, value) == -1) {
      {
        final var editor = sharedPreferences.edit();
        editor.remove("pref_override_icon_shape");
        editor.commit();
      }

      return getDefaultIconShapePath();
    }

    return value;
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site; this never returns, the return type only
    // lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
