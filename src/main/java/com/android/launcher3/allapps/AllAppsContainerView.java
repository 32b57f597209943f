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
import android.widget.TextView;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.compat.UserManagerCompat;

import hyperion.AppListBuilder;
import hyperion.AppStore;
import hyperion.AppStoreListener;
import hyperion.GroupedItemDecoration;
import hyperion.AppsGridAdapter;
import hyperion.BaseLauncher;
import hyperion.ColorUtil;
import hyperion.LauncherState;
import hyperion.LauncherStateManager;
import hyperion.MultiCallback;
import hyperion.PrefsHolder;
import hyperion.ScrimLayoutFactory;
import hyperion.ScrimResources;
import hyperion.SectionIndicator;
import hyperion.SettingsStore;
import hyperion.UserKey;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * The app drawer's container, kept in the launcher's drag layer. It holds the drawer's store of
 * installed apps (localStore): the model's tasks put apps and install progress there, and the
 * drawer's lists and icon views read it. It shows while the launcher is in the ALL_APPS state: its
 * search bar, the drawer tabs, the prediction row and the list of apps (AppListBuilder, the whole
 * drawer, and AppsGridAdapter), built once the launcher is bound.
 * Each tab has its own list: the whole drawer (with the private space's section at its end), each
 * tab of "drawer_tabs" (the apps it holds) and, while pref_show_work_tab is on and a work profile
 * exists, the work profile's apps; the tab strip shows when more than one tab does. A search shows
 * its results in the whole drawer's list in place of the tabs.
 */
public class AllAppsContainerView extends FrameLayout
        implements LauncherStateManager.StateListener, AppStoreListener {
    public final AppStore localStore = new AppStore();
    /** The header above the list, with the prediction row (null until the drawer has one). */
    public PredictionsFloatingHeader header;
    /** Set while search results show in place of the tabs. */
    public boolean searchResultsShown;

    /** The drawer's list of apps, once the content is built. */
    public AppListBuilder appList;
    /** The tabs' lists, the whole drawer's first; the tab strip shows those from firstTab on. */
    public final java.util.ArrayList<AllAppsRecyclerView> tabLists = new java.util.ArrayList<>();
    private int firstTab;
    private int selectedTab;
    public AllAppsQsbLayout searchBar;
    /** Where the finger went down in the drawer. */
    private float downY;
    /** The drawer's background, behind its content (ScrimLayoutFactory kind 0). */
    private View background;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        header = findViewById(R.id.all_apps_header);
        header.predictionRow = findViewById(R.id.prediction_row);
        UserManagerCompat users = UserManagerCompat.getInstance(launcher);
        boolean workTab = PrefsHolder.getInstance().preferences.getBoolean("pref_show_work_tab", true)
                && users.getUserProfiles().stream().anyMatch(user -> users.getUserIconInfo(user).isWorkProfile());
        // the whole drawer: apps of the device's user (and of a work profile that has no tab of its
        // own); the private space's apps get their section
        appList = addTab(list, new DrawerFolderInfo(), getContext().getString(R.string.all_apps_tab));
        appList.mainPageFilter = (info, component) -> users.getUserIconInfo(info.user).type == UserKey.TYPE_MAIN
                || !workTab && users.getUserIconInfo(info.user).isWorkProfile();
        appList.privateSpaceFilter = (info, component) -> users.getUserIconInfo(info.user).isPrivate();
        PersonalWorkSlidingTabStrip.loadTabFolders(launcher);
        for (DrawerFolderInfo tab : new java.util.ArrayList<>(PersonalWorkSlidingTabStrip.tabFolders)) {
            addTab(newList(list), tab, String.valueOf(tab.title));
        }
        if (workTab) {
            DrawerFolderInfo work = new DrawerFolderInfo();
            work.isWorkItem = true;
            addTab(newList(list), work, getContext().getString(R.string.all_apps_work_tab)).mainPageFilter =
                    (info, component) -> users.getUserIconInfo(info.user).isWorkProfile();
        }
        // the whole drawer's tab can be turned off while other tabs show
        firstTab = !PrefsHolder.getInstance().preferences.getBoolean("pref_show_zeroth_tab", true)
                && tabLists.size() > 1 ? 1 : 0;
        PersonalWorkSlidingTabStrip tabs = findViewById(R.id.tabs);
        tabs.getChildAt(0).setVisibility(firstTab == 0 ? VISIBLE : GONE);
        // the selected tab's line in the theme's accent
        new MultiCallback(5, tabs).onResult(ColorUtil.getAttrColor(launcher, R.attr.colorAccent));
        selectTab(firstTab);
        ViewGroup content = findViewById(R.id.all_apps_content);
        searchBar = (AllAppsQsbLayout) LayoutInflater.from(launcher)
                .inflate(R.layout.search_container_all_apps, content, false);
        content.addView(searchBar, 0);
        searchBar.appsRecyclerView = list;
        searchBar.allAppsContainer = this;
        searchBar.searchHandler = appList;
        localStore.listeners.add(this);
        for (AllAppsRecyclerView tab : tabLists) {
            tab.apps.rebuildAppList();
        }
        rebuildAppList();
        rebindAdapters(true, false);
    }

    /** Joins a tab's list to its apps (all of the folder's, or the whole drawer's) and adds its label to the strip. */
    private AppListBuilder addTab(AllAppsRecyclerView list, DrawerFolderInfo folder, String label) {
        BaseLauncher launcher = BaseLauncher.fromContext(getContext());
        AppListBuilder apps = new AppListBuilder(launcher, localStore, folder);
        AppsGridAdapter adapter = new AppsGridAdapter(launcher, apps);
        apps.listener = adapter;
        list.apps = apps;
        list.setLayoutManager(adapter.layoutManager);
        list.setAdapter(adapter);
        // the private space's apps sit on one rounded block
        list.addItemDecoration(new GroupedItemDecoration(apps));
        list.fastScrollHelper = new SectionIndicator(list, apps);
        adapter.pendingBinds = list.fastScrollHelper;
        list.scrollBar = findViewById(R.id.fast_scroller);
        list.scrollBar.popupView = findViewById(R.id.fast_scroller_popup);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                list.scrollBar.invalidate();
            }
        });
        int index = tabLists.size();
        tabLists.add(list);
        PersonalWorkSlidingTabStrip tabs = findViewById(R.id.tabs);
        TextView tab = new TextView(getContext());
        tab.setText(label);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(0xFFFFFFFF);
        tab.setOnClickListener(view -> selectTab(index));
        tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return apps;
    }

    /** Another list like the whole drawer's, beside it. */
    private static AllAppsRecyclerView newList(AllAppsRecyclerView like) {
        AllAppsRecyclerView list = new AllAppsRecyclerView(like.getContext(), null);
        list.setClipToPadding(false);
        list.setVisibility(GONE);
        ViewGroup parent = (ViewGroup) like.getParent();
        parent.addView(list, parent.indexOfChild(like) + 1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }

    /** Shows the tab's list, and marks its label in the strip. */
    public void selectTab(int index) {
        selectedTab = index;
        showList(index);
        PersonalWorkSlidingTabStrip tabs = findViewById(R.id.tabs);
        tabs.selectedPosition = index;
        tabs.invalidate();
    }

    private void showList(int index) {
        for (int i = 0; i < tabLists.size(); i++) {
            tabLists.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    /** A search shows its results in the whole drawer's list, in place of the tabs (Launcher3's setLastSearchQuery). */
    public void onSearchStarted() {
        if (tabLists.size() > 1) {
            searchResultsShown = true;
            rebindAdapters(false, true);
        }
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
        AllAppsRecyclerView list = getActiveRecyclerView();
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
            updateBackground();
            setVisibility(VISIBLE);
            bringToFront();
            updateScrim(true);
        } else if (getVisibility() == VISIBLE) {
            searchBar.resetFallbackSearch();
            setVisibility(GONE);
            updateScrim(false);
        }
    }

    /**
     * The home's scrim (CustomScrimView, behind the workspace and the dock) follows the drawer: its
     * progress is 0 with the drawer open and 1 on the workspace, and its alphas are set as the first
     * commit's WorkspaceStateTransition sets them (setScrimAlpha, the drawer paint, the shadow
     * paint): 255 on the workspace, where the dock's blur and shadow show, 0 with the drawer open,
     * where the drawer's blur and background show. The workspace and the dock (with its all-apps
     * button, scrim_view) give way to it while the drawer is open.
     */
    private void updateScrim(boolean open) {
        BaseLauncher launcher = BaseLauncher.fromContext(getContext());
        CustomScrimView scrim = launcher.customScrim;
        // no header row between the drawer's and the workspace's colours (Launcher3's reInitUi)
        scrim.shelfThreshold = 1f;
        scrim.setProgress(open ? 0f : 1f);
        int alpha = open ? 0 : 255;
        scrim.setScrimAlpha(alpha);
        scrim.overlayPaint.setAlpha(alpha);
        scrim.shadowSlicer.paint.setAlpha(alpha);
        scrim.dockEffectsVisible = !open;
        scrim.invalidate();
        for (View view : new View[] {launcher.workspace, launcher.hotseat, launcher.dockSearchBar,
                launcher.findViewById(R.id.page_indicator), launcher.findViewById(R.id.scrim_view)}) {
            view.setAlpha(open ? 0f : 1f);
        }
    }

    /**
     * The drawer's background as the first commit's ScrimLayoutFactory builds it (an unboxed enum:
     * 2 the custom drawer background colour, 3 the theme's scrim, 4 the launcher's primary colour,
     * each laid over the wallpaper's main colour): in the custom colour where one is set, else in
     * the accent picked on Theme colors where one is. The theme's scrim is the home's scrim's own
     * (CustomScrimView draws it behind the drawer, over the drawer's blur). With Background on, the
     * colour shows at the Background level, as the scrim's does. Made anew on each opening, so a
     * changed colour shows.
     */
    private void updateBackground() {
        SettingsStore settings = SettingsStore.getInstance();
        removeView(background);
        background = null;
        if ((Integer) settings.customColorPref.get() == Integer.MAX_VALUE
                && (Integer) settings.primaryColorPref.get() == Integer.MAX_VALUE) {
            return;
        }
        int style = (Integer) settings.customColorPref.get() != Integer.MAX_VALUE ? 2 : 4;
        background = (View) new ScrimLayoutFactory(style).apply(getContext());
        if (settings.drawerScrimEnabled.get() && settings.drawerScrimLevel.get() > -1) {
            background.setAlpha(ScrimResources.readScrimValue(getResources()) / 255f);
        }
        addView(background, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fills the prediction row from pref_prediction_v2_set while pref_show_predictions is on. */
    @Override
    public void rebuildAppList() {
        PredictionRowView row = header.predictionRow;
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
        new MultiCallback(6, header).onResult(show && row.getChildCount() > 0);
        onHeaderHeightChanged();
    }

    /** The apps list the drawer shows now (the selected tab's), or null before the content is built. */
    public AllAppsRecyclerView getActiveRecyclerView() {
        for (AllAppsRecyclerView list : tabLists) {
            if (list.getVisibility() == VISIBLE) return list;
        }
        return tabLists.isEmpty() ? null : tabLists.get(0);
    }

    /**
     * Binds the list again to its apps (after a search ended); the tab strip shows when showTabs.
     * force rebinds even a list that did not change.
     */
    public void rebindAdapters(boolean showTabs, boolean force) {
        PersonalWorkSlidingTabStrip tabs = findTabs(this);
        if (tabs != null) {
            tabs.setVisibility(showTabs && tabLists.size() - firstTab > 1 ? VISIBLE : GONE);
        }
        // a search's results show in the whole drawer's list
        showList(showTabs ? selectedTab : 0);
        AllAppsRecyclerView list = getActiveRecyclerView();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    /** Lays the list out again below the header, whose height (expectedHeight) changed. */
    public void onHeaderHeightChanged() {
        for (AllAppsRecyclerView list : tabLists) {
            if (header != null) {
                list.setPadding(list.getPaddingLeft(), header.expectedHeight,
                        list.getPaddingRight(), list.getPaddingBottom());
            }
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
}
