package com.android.launcher3.allapps;

import android.content.ComponentName;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import hyperion.AppListBuilder;
import hyperion.AppStore;
import hyperion.AppStoreListener;
import hyperion.AppsGridAdapter;
import hyperion.BaseLauncher;
import hyperion.LauncherState;
import hyperion.LauncherStateManager;
import hyperion.PrefsHolder;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * The app drawer's container, kept in the launcher's drag layer. It holds the drawer's store of
 * installed apps (localStore): the model's tasks put apps and install progress there, and the
 * drawer's lists and icon views read it. It shows while the launcher is in the ALL_APPS state: its
 * search bar, the drawer tabs, the prediction row and the list of apps (AppListBuilder, the whole
 * drawer, and AppsGridAdapter), built once the launcher is bound.
 */
public class AllAppsContainerView extends FrameLayout
        implements LauncherStateManager.StateListener, AppStoreListener {
    public final AppStore localStore = new AppStore();
    /** The header above the list, with the prediction row (null until the drawer has one). */
    public PredictionsFloatingHeader dRgzqb20Pyfmxd;
    /** Set while search results show in place of the tabs. */
    public boolean DyPZL8Oo608vYAKJbNcc0yaWSe;

    /** The drawer's list of apps, once the content is built. */
    public AppListBuilder appList;
    public AllAppsQsbLayout searchBar;
    /** Where the finger went down in the drawer. */
    private float downY;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xF0202124);
        setClickable(true);
        // it covers the whole home screen
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BaseLauncher.fromContext(context).stateManager.addStateListener(this);
    }

    /** Inflates the drawer's views and joins the list, its adapter and the search bar to the store. */
    private void buildContent() {
        BaseLauncher launcher = BaseLauncher.fromContext(getContext());
        LayoutInflater.from(launcher).inflate(R.layout.all_apps, this, true);
        AllAppsRecyclerView list = findViewById(R.id.apps_list_view);
        dRgzqb20Pyfmxd = findViewById(R.id.all_apps_header);
        dRgzqb20Pyfmxd.iy7EVx5K1nqKV1RdCWV9598 = findViewById(R.id.prediction_row);
        appList = new AppListBuilder(launcher, localStore, new DrawerFolderInfo());
        AppsGridAdapter adapter = new AppsGridAdapter(launcher, appList);
        appList.listener = adapter;
        list.OSXafOAhKesL7UJgDSPEMQ = appList;
        list.setLayoutManager(adapter.layoutManager);
        list.setAdapter(adapter);
        ViewGroup content = findViewById(R.id.all_apps_content);
        searchBar = (AllAppsQsbLayout) LayoutInflater.from(launcher)
                .inflate(R.layout.search_container_all_apps, content, false);
        content.addView(searchBar, 0);
        searchBar.appsRecyclerView = list;
        searchBar.allAppsContainer = this;
        searchBar.searchHandler = appList;
        localStore.listeners.add(this);
        appList.rebuildAppList();
        rebuildAppList();
    }

    /** The content is built once the launcher is bound and shows its window, as Launcher3 inflates it with the home screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (appList == null) {
            buildContent();
        }
    }

    /**
     * A swipe down in the drawer while its list is at the top closes it, as the swipe up on home
     * opened it; the list takes the other swipes.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return closeOnSwipeDown(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return closeOnSwipeDown(ev) || super.onTouchEvent(ev);
    }

    private boolean closeOnSwipeDown(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        AllAppsRecyclerView list = hduxtqWlWzfiBHKdTavgoMVW7e9F();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (list == null || !list.canScrollVertically(-1))) {
            BaseLauncher launcher = BaseLauncher.fromContext(getContext());
            if (launcher.isInState(LauncherState.ALL_APPS)) {
                launcher.stateManager.goToState(LauncherState.NORMAL);
            }
            return true;
        }
        return false;
    }

    /** Opens (ALL_APPS) or closes the drawer; closing it ends a search. */
    @Override
    public void onStateSet(LauncherState state) {
        if (state == LauncherState.ALL_APPS) {
            if (appList == null) {
                buildContent();
            }
            setVisibility(VISIBLE);
            bringToFront();
        } else if (getVisibility() == VISIBLE) {
            searchBar.resetFallbackSearch();
            setVisibility(GONE);
        }
    }

    /** Fills the prediction row from pref_prediction_v2_set while pref_show_predictions is on. */
    @Override
    public void rebuildAppList() {
        PredictionRowView row = dRgzqb20Pyfmxd.iy7EVx5K1nqKV1RdCWV9598;
        row.removeAllViews();
        boolean show = PrefsHolder.getInstance().preferences.getBoolean("pref_show_predictions", false);
        String predicted = PrefsHolder.getInstance().preferences.getString("pref_prediction_v2_set", "");
        int height = (int) (BaseLauncher.fromContext(getContext()).deviceProfile.cellHeight
                * PrefsHolder.get().getIconScale());
        if (show && predicted != null && !predicted.isEmpty()) {
            for (String packageName : predicted.split(",")) {
                for (AppInfo app : (Iterable<AppInfo>) appList.mainApps) {
                    ComponentName component = app.getTargetComponent();
                    if (row.getChildCount() < appList.columnCount && component != null
                            && component.getPackageName().equals(packageName)) {
                        BubbleTextView icon = (BubbleTextView) LayoutInflater.from(getContext())
                                .inflate(R.layout.all_apps_icon, row, false);
                        icon.applyFromApplicationInfo(app);
                        icon.setOnClickListener(PrefsHolder.appClickListener);
                        row.addView(icon, new LinearLayout.LayoutParams(0, height, 1f));
                        break;
                    }
                }
            }
        }
        row.getLayoutParams().height = height;
        dRgzqb20Pyfmxd.uZCTXgQjadQZ1Q(show && row.getChildCount() > 0);
        BC0ALCM7B3ZR9yKecegJ8G();
    }

    /** The apps list the drawer shows now (its first AllAppsRecyclerView), or null. */
    public AllAppsRecyclerView hduxtqWlWzfiBHKdTavgoMVW7e9F() {
        return findList(this);
    }

    /**
     * Binds the list again to its apps (after a search ended); the tab strip shows when showTabs.
     * force rebinds even a list that did not change.
     */
    public void JIx9RPWM5cnTX0RzO3Z0PX(boolean showTabs, boolean force) {
        PersonalWorkSlidingTabStrip tabs = findTabs(this);
        if (tabs != null) {
            tabs.setVisibility(showTabs ? VISIBLE : GONE);
        }
        AllAppsRecyclerView list = hduxtqWlWzfiBHKdTavgoMVW7e9F();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    /** Lays the list out again below the header, whose height (AfoY8qZdpezsC) changed. */
    public void BC0ALCM7B3ZR9yKecegJ8G() {
        AllAppsRecyclerView list = hduxtqWlWzfiBHKdTavgoMVW7e9F();
        if (list != null && dRgzqb20Pyfmxd != null) {
            list.setPadding(list.getPaddingLeft(), dRgzqb20Pyfmxd.AfoY8qZdpezsC,
                    list.getPaddingRight(), list.getPaddingBottom());
        }
        requestLayout();
    }

    private static PersonalWorkSlidingTabStrip findTabs(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PersonalWorkSlidingTabStrip) return (PersonalWorkSlidingTabStrip) child;
            if (child instanceof ViewGroup) {
                PersonalWorkSlidingTabStrip tabs = findTabs((ViewGroup) child);
                if (tabs != null) return tabs;
            }
        }
        return null;
    }

    private static AllAppsRecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AllAppsRecyclerView) return (AllAppsRecyclerView) child;
            if (child instanceof ViewGroup) {
                AllAppsRecyclerView list = findList((ViewGroup) child);
                if (list != null) return list;
            }
        }
        return null;
    }
}
