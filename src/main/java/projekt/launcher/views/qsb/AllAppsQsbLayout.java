/*
 * The search bar for the all-apps view: it picks its search and mic icons and its visibility from
 * search preferences, places itself below the system insets, and passes the resulting vertical
 * offset to the all-apps controller. A tap goes one of three ways: to Sesame search when that
 * preference is on, to a fallback search view that is inflated on first use and then reused, or to
 * the launcher overlay host, which may take the tap instead. Preference changes call back into
 * onIconChanged so the icon stays current. Event-bus subscriptions are made on attach and dropped
 * on detach, together with the Sesame connection listener.
 */
package projekt.launcher.views.qsb;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.android.launcher3.Utilities;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import hyperion.AppListBuilder;
import hyperion.AppState;
import hyperion.FallbackFocusListener;
import hyperion.GestureUtils;
import hyperion.IconChangeListener;
import hyperion.LauncherOverlayHost;
import hyperion.LayoutCallbacks;
import hyperion.PrefsHolder;
import hyperion.QsbColorCallback;
import hyperion.SearchBarWidget;
import hyperion.SearchContext;
import hyperion.SesameConnectionListener;
import hyperion.EventBus;
import hyperion.TapInfo;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

import projekt.launcher.App;
import projekt.launcher.R;

public class AllAppsQsbLayout extends SearchBarWidget
    implements LayoutCallbacks,
        IconChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Passed as the mode to the Sesame listener and to the search-state colour callback; the
   * prefs-state callback gets 1 instead.
   */
  public static final int DEFAULT_MODE = 0;

  public final SesameConnectionListener sesameConnectionListener =
      new SesameConnectionListener(this, DEFAULT_MODE);
  public final EventBus subscriptions = new EventBus();
  /**
   * Read once in the constructor. paddingAdjustment is this translation minus the top padding, and
   * onInsetsChanged uses it to turn the top inset into a margin.
   */
  public final float baseTranslationY;
  public final float paddingAdjustment;
  public AllAppsRecyclerView appsRecyclerView;
  public AllAppsContainerView allAppsContainer;
  public FallbackAppsSearchView fallbackSearchView;
  public AppListBuilder searchHandler;
  public boolean searchPending;
  /**
   * Read from preferences only if Sesame is already connected at construction; otherwise it stays
   * false until the preference changes.
   */
  public boolean sesameSearchEnabled;

  public AllAppsQsbLayout(Context context) {
    this(context, null);
  }

  public AllAppsQsbLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AllAppsQsbLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOnClickListener(this);
    baseTranslationY = getTranslationY();
    paddingAdjustment = baseTranslationY - getPaddingTop();

    if (!SesameFrontend.isConnected()) {
      App.listeners.add(sesameConnectionListener);
    } else {
      sesameSearchEnabled = PrefsHolder.getPrefsProvider().preferences
              .getBoolean("pref_enable_sesame_search", false);
    }
    // From here on, onSharedPreferenceChanged runs for each preference change.
    PrefsHolder.getPrefsProvider().registerPreferenceListener(this);
  }

  @Override
  public final int getColumnCount() {
    return launcher.deviceProfile.gridInfo.numColumns;
  }

  @Override
  public final void onIconChanged() {
    // Local QSB wins only while Sesame is off. For example, with useLocalQsb true and Sesame on,
    // the choice falls through to googleQsbEnabled, which picks the Sesame original or Sesame
    // monochrome icon.
    SearchContext searchContext = PrefsHolder.getSearchContext();
    ((ImageView) findViewById(R.id.g_icon))
        .setImageDrawable(
            getResources()
                .getDrawable(
                    (Boolean) searchContext.useLocalQsb.get() && !sesameSearchEnabled ?
                        R.drawable.ic_qsb_local_monochrome :
                        (Boolean) searchContext.googleQsbEnabled.get() ?
                            sesameSearchEnabled ?
                                R.drawable.ic_qsb_sesame_original :
                                R.drawable.ic_qsb_google_original :
                            sesameSearchEnabled ?
                                R.drawable.ic_qsb_sesame_monochrome :
                                R.drawable.ic_qsb_google_monochrome,
                    getContext().getTheme()));
    Drawable micIcon = getAssistantIcon();
    // A null assistant icon leaves the mic drawable from the layout in place.
    if (micIcon != null) {
      ((ImageView) findViewById(R.id.mic_icon)).setImageDrawable(micIcon);
    }
    setVisibility(
        (Boolean) searchContext.qsbVisible.get()
            ? View.VISIBLE
            : View.GONE);
  }

  @Override
  public final void prepareMeasure() {
    // noop
  }

  @Override
  public final void onInsetsChanged(Rect insets) {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
    // For example, baseTranslationY 10 and paddingTop 4 give paddingAdjustment 6. A top inset of
    // 24 then gives max(-10, 18) = 18, and a zero inset gives -6. The margin can never go below
    // -baseTranslationY.
    lp.topMargin = Math.round(Math.max(-baseTranslationY, insets.top - paddingAdjustment));
    requestLayout();
    // With the vertical bar layout the progress is fixed at 0 and the offset is not computed.
    if (launcher.deviceProfile.isVerticalBarLayout()) {
      launcher.allAppsController.setProgress(0.0F);
      return;
    }
    // Progress is the hotseat offset, less the bottom inset when the search bar is at the bottom,
    // plus this bar's top margin, its height and the qsb_allapps_top_margin dimension.
    launcher
        .allAppsController
        .setProgress(
            (launcher.isBottomSearchBar() ? HotseatQsbWidget.computeHotseatOffset(launcher, insets) -
                insets.bottom :
                HotseatQsbWidget.computeHotseatOffset(launcher, insets)) + lp.topMargin +
                lp.height +
                launcher.getResources().getDimensionPixelSize(R.dimen.qsb_allapps_top_margin));
  }

  @Override
  public final void resetFallbackSearch() {
    if (fallbackSearchView != null) {
      fallbackSearchView.reset();
    }
  }

  @Override
  public final int computeWidth(int widthSize) {
    // Width matches the content area: the recycler's padding is removed in the vertical bar
    // layout, and the hotseat's padding is removed otherwise.
    if (launcher.deviceProfile.isVerticalBarLayout()) {
      return widthSize -
          appsRecyclerView.getPaddingLeft() -
          appsRecyclerView.getPaddingRight();
    }
    View hotseatView = launcher.hotseat;
    return widthSize -
        hotseatView.getPaddingLeft() -
        hotseatView.getPaddingRight();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    onIconChanged();
    // Two colour callbacks: mode 0 follows search state and mode 1 follows prefs state.
    subscriptions.register(AppState.SEARCH_STATE, new QsbColorCallback(this, DEFAULT_MODE));
    subscriptions.register(AppState.PREFS_STATE, new QsbColorCallback(this, 1));
  }

  @Override
  public final void onClick(View v) {
    super.onClick(v);
    if (v == this) {
      if (sesameSearchEnabled) {
        GestureUtils.launchSesameSearch();
        return;
      }
      // The local path runs below Nougat or when the local QSB preference is on.
      if (!Utilities.ATLEAST_NOUGAT ||
          (Boolean) PrefsHolder.getSearchContext().useLocalQsb.get()) {
        if (fallbackSearchView != null) {
          // The && short-circuits, so showSoftInput is skipped when focus is refused. The flag is
          // true exactly when either step fails.
          fallbackSearchView.showImeAfterFirstLayout = !(fallbackSearchView.requestFocus() &&
              ((InputMethodManager) fallbackSearchView.getContext()
                  .getSystemService(Context.INPUT_METHOD_SERVICE))
                  .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
          return;
        }
        // The bar's own click listener is removed before the first inflation, so later taps on the
        // bar no longer reach onClick through it.
        setOnClickListener(null);
        fallbackSearchView =
            (FallbackAppsSearchView) launcher.getLayoutInflater()
                .inflate(R.layout.all_apps_google_search_fallback, this, false);
        // Only the local path hands the container to the fallback view before initialize.
        fallbackSearchView.allAppsContainer = allAppsContainer;
        fallbackSearchView.initialize(this, searchHandler, appsRecyclerView);
        addView(fallbackSearchView);
        fallbackSearchView.showImeAfterFirstLayout = !(fallbackSearchView.requestFocus() &&
            ((InputMethodManager) fallbackSearchView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
      } else {
        // Taps on a hidden bar are ignored.
        if (getVisibility() != View.VISIBLE) {
          return;
        }
        TapInfo info = new TapInfo(this, true);
        LauncherOverlayHost host = (LauncherOverlayHost) launcher.intentRouter.overlayHost;
        // When the overlay host takes the tap, a stored counter goes up by one (0 becomes 1 on the
        // first tap) and the fallback view is not shown.
        if (host != null && host.handleTap(info.getPoint(), info.getFlag())) {
          SharedPreferences prefs = Utilities.getPrefs(getContext());
          prefs.edit()
              .putInt(
                  "key_hotseat_qsb_tap_count",
                  prefs.getInt("key_hotseat_qsb_tap_count", 0) + 1)
              .apply();
          return;
        }
        // On this path the fallback view is built once and gets a focus listener. Later taps reuse
        // it and make it visible again.
        if (fallbackSearchView == null) {
          (fallbackSearchView =
              (FallbackAppsSearchView) launcher.getLayoutInflater()
                  .inflate(R.layout.all_apps_google_search_fallback, this, false))
              .initialize(this, searchHandler, appsRecyclerView);
          fallbackSearchView.setOnFocusChangeListener(new FallbackFocusListener(this));
          addView(fallbackSearchView);
        }
        fallbackSearchView.setVisibility(View.VISIBLE);
        fallbackSearchView.showImeAfterFirstLayout =
            !(fallbackSearchView.requestFocus() &&
                ((InputMethodManager) fallbackSearchView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
      }
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Detaching undoes the constructor's listener registration and the subscriptions made in
    // onAttachedToWindow.
    App.removeListener(sesameConnectionListener);
    subscriptions.unregisterAll();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Adds the child views, including g_icon and mic_icon, which onIconChanged looks up.
    inflate(getContext(), R.layout.qsb_hotseat_content, this);
    // Despite its name, this holds a resource id, which is 0 when the platform dimension is not
    // found; the app's own status_bar_height is then used instead.
    int statusBarHeight =
            getResources().getIdentifier("status_bar_height", "dimen", "android");
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
    // This adds to the inflated margin; onInsetsChanged later replaces topMargin outright.
    layoutParams.topMargin += statusBarHeight > 0 ?
        getResources().getDimensionPixelSize(statusBarHeight) :
        getResources().getDimensionPixelSize(R.dimen.status_bar_height);
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // A null key is dropped before the superclass sees it.
    if (key == null) return;
    super.onSharedPreferenceChanged(prefs, key);
    switch (key) {
      case "qsb_new_style":
        invalidate();
        break;
      case "pref_use_fallback_search":
      case "pref_show_drawer_search_bar":
        onIconChanged();
        break;
      case "pref_enable_sesame_search":
        // Re-reads the stored value instead of trusting the key, then redraws the icon with it.
        sesameSearchEnabled = PrefsHolder.getPrefsProvider().preferences
                .getBoolean("pref_enable_sesame_search", false);
        onIconChanged();
        break;
    }
  }
}
