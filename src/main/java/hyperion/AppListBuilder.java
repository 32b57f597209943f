/*
 * Turns the apps held in an AppStore into the flat list of adapter entries and the section list
 * that the app drawer grid shows, then tells the attached adapter to refresh. The constructor
 * registers the builder with the store's listeners. Each rebuildAppList call clears and refills
 * the mainApps, privateApps, allItems, sections and entries lists from scratch, so the filters,
 * searchItems and privateSpaceLabel must be set before calling it. A rebuild picks main and
 * private apps, sorts and sections them, and swaps in search results when searching. It then
 * merges drawer folders, appends search, private space and work footer entries, and assigns grid
 * rows and columns. Section names go through a per-title cache that every step shares.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/*
 *  Builds the adapter items of the app drawer from the AppStore.
 */

public final class AppListBuilder implements AppStoreListener {

    /* Holders */
    public final Context context;
    /**
     * Launcher obtained from the given context; it supplies resources, the package manager, the
     * content resolver and the launcher-apps and user-manager lookups.
     */
    public final BaseLauncher appContext;
    public final AppStore appStore;
    public final IconCache iconCache;
    /**
     * Page this builder fills. When it has contents, the list is limited to their packages. Its
     * isWorkItem and tabId also decide which drawer folders appear and whether the work footer is
     * added.
     */
    public final DrawerFolderInfo folderInfo;

    /* Lists */
    public final ArrayList mainApps = new ArrayList();
    /**
     * Apps accepted by privateSpaceFilter. It stays empty whenever folderInfo has contents, and
     * its order drives the per-column flags of the private block.
     */
    public final ArrayList privateApps = new ArrayList();
    /**
     * Only the apps that got an entry in the last rebuild, including apps built from search
     * results; folders are excluded. isSearchEmpty checks it.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * AdapterItem rows in display order; as rebuilt below, each item's position equals its index
     * in this list.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * One NamedValue per run of consecutive items sharing a section name, so a name that reappears
     * later opens another one; its listener is the first AdapterItem of the run.
     */
    public final ArrayList sections = new ArrayList();

    /* Number of columns in the app grid */
    public final int columnCount;

    /* Number of grid rows */
    public int sectionCount;
    /**
     * Compared, ignoring case, with the system's private profile label to decide whether search
     * results show the private space entry.
     */
    public String privateSpaceLabel = "";

    /* Comparators */
    public final AppComparator2 appComparator;
    /**
     * Computes the section name of a title; results are kept in sectionNameCache.
     */
    public final AlphabeticIndexCompat sectionIndexer;

    /* Section name per title */
    public final HashMap sectionNameCache = new HashMap();

    /* May be null */
    public AppFilterRule mainPageFilter;

    /* May be null */
    public AppFilterRule privateSpaceFilter;
    /**
     * Adapter told to refresh at the end of each rebuild; nothing is notified while it is null.
     */
    public AppsGridAdapter listener;

    /* Search results, null when not searching */
    public ArrayList searchItems;

    /**
     * The column count is read only once, here, so a later change of the drawer column preference
     * does not reach an existing builder.
     */
    @SuppressWarnings("WeakerAccess")
    public AppListBuilder(Context context, AppStore store, DrawerFolderInfo folderInfo) {
        appStore = store;
        appContext = BaseLauncher.getLauncher(context);
        sectionIndexer = new AlphabeticIndexCompat(context);
        appComparator = new AppComparator2(context);
        this.folderInfo = folderInfo;
        this.context = context;
        iconCache = LauncherAppState.getInstance(appContext).iconCache;
        columnCount = PrefsHolder.getInstance().getDrawerColumns();
        store.listeners.add(this);
    }

    /**
     * True only while searching with no app entries. It reflects allItems from the last rebuild,
     * so it lags a searchItems change until the next rebuild.
     */
    public final boolean isSearchEmpty() {
        return searchItems != null && allItems.isEmpty();
    }

    @Override
    public final void rebuildAppList() {
        // Both app lists restart empty. folderPackages collects the packages of this page's own
        // folder, and hiddenPackages collects those kept off the main page.
        mainApps.clear();
        privateApps.clear();
        Set<String> folderPackages = new HashSet<>();
        Set<String> hiddenPackages = new HashSet<>();
        // Null shortcuts are skipped, and names that do not unflatten to a component add nothing.
        for (ShortcutInfo shortcut : folderInfo.contents) {
            if (shortcut == null) continue;
            ComponentName component = ComponentName.unflattenFromString(shortcut.componentName);
            if (component != null) {
                folderPackages.add(component.getPackageName());
            }
        }
        PersonalWorkSlidingTabStrip.loadTabFolders(context);
        final List<DrawerFolderInfo> tabFolders = PersonalWorkSlidingTabStrip.tabFolders;
        // Because the break exits on the first pass, either every tab folder is scanned or none
        // is; their packages go into the shared hiddenPackages set.
        for (final FolderInfo folder : tabFolders) {
            // Apps of tab folders stay on the main page unless hiding them is turned on
            if (!PrefsHolder.getInstance().preferences.getBoolean("pref_hide_apps_main_page", false))
                break;

            if (folder != null && !folder.contents.isEmpty()) {
                for (final ShortcutInfo shortcut : folder.contents) {
                    ComponentName component = ComponentName.unflattenFromString(shortcut.componentName);

                    if (component != null) {
                        String shortcutPackageName = component.getPackageName();
                        if (!hiddenPackages.contains(shortcutPackageName))
                            hiddenPackages.add(shortcutPackageName);
                    }
                }
            }
        }
        // Same scan over the drawer folders, but the break fires when the preference is on, so
        // these packages are hidden only when it is off.
        for (final FolderInfo folder : LauncherUtils.getDrawerFolders()) {
            // Apps in folders stay in the app list while this setting is turned on
            if (PrefsHolder.getInstance().preferences
                    .getBoolean("pref_show_apps_in_folders_in_app_list", true))
                break;

            if (folder != null && !folder.contents.isEmpty()) {
                for (final ShortcutInfo shortcut : folder.contents) {
                    ComponentName component = ComponentName.unflattenFromString(shortcut.componentName);

                    if (component != null) {
                        String shortcutPackageName = component.getPackageName();
                        if (!hiddenPackages.contains(shortcutPackageName))
                            hiddenPackages.add(shortcutPackageName);
                    }
                }
            }
        }
        // In filter mode, the main and private checks are independent, so one app can land in both
        // lists.
        for (AppInfo app : appStore.apps.values()) {
            if (folderInfo.contents.isEmpty()) {
                // While searching, the main page filter is bypassed. Hidden packages only drop
                // apps of the current user; apps of other profiles with the same package stay.
                if (mainPageFilter == null || mainPageFilter.matches(app, null) || (searchItems != null)) {
                    UserHandle processUh = Process.myUserHandle();
                    if (!hiddenPackages.contains(app.getTargetComponent().getPackageName()) || !app.user.equals(processUh)) {
                        mainApps.add(app);
                    }
                }
                if (privateSpaceFilter != null &&
                        privateSpaceFilter.matches(app, null)) {
                    privateApps.add(app);
                }
            } else if (!folderInfo.contents.isEmpty()) {
                UserHandle processUh = Process.myUserHandle();
	            if (folderPackages.contains(app.getTargetComponent().getPackageName()) && app.user.equals(processUh)) {
		            mainApps.add(app);
	            }
            }
        }
        Collections.sort(mainApps, appComparator);
        Collections.sort(privateApps, appComparator);

        // For simplified Chinese, apps are regrouped by section name in ChineseSectionComparator
        // order. Within a group the comparator order above is kept because apps are appended in
        // sequence. Example: sorted apps A1, B1, A2 in sections x, y, x become A1, A2, B1 when x
        // sorts first.
        if (appContext.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            ChineseSectionComparator comparator = new ChineseSectionComparator();
            TreeMap<String, ArrayList<AppInfo>> tree = new TreeMap<>(comparator);
            for (AppInfo app : (ArrayList<AppInfo>) mainApps) {
                String sectionName = getSectionName(app.title);
                ArrayList<AppInfo> list = tree.get(sectionName);
                if (list == null) {
                    list = new ArrayList<>();
                    tree.put(sectionName, list);
                }
                list.add(app);
            }
            mainApps.clear();
            for (Map.Entry<String, ArrayList<AppInfo>> entry : tree.entrySet()) {
                mainApps.addAll(entry.getValue());
            }
        } else {
            // Fill the section name cache
            for (AppInfo i : (ArrayList<AppInfo>) mainApps) {
                getSectionName(i.title);
            }
        }

        allItems.clear();
        sections.clear();
        entries.clear();
        // copy becomes the source of app entries: mainApps, unless search results replace it
        // below.
        ArrayList<AppInfo> copy = mainApps;

        // Search keys are resolved in their given order; keys present in the store reuse the
        // stored AppInfo.
        if (searchItems != null) {
            LauncherAppsCompat mLauncherApps = LauncherAppsCompat.getInstance(appContext);
            UserHandle userHandle = Process.myUserHandle();
            UserManagerCompat userManager = UserManagerCompat.getInstance(appContext);
            boolean userQuiet = userManager.isQuietModeEnabled(userHandle);
            copy = new ArrayList<>();

            Loop:
            for (PackageUserKey key : (ArrayList<PackageUserKey>) searchItems) {
                AppInfo app = appStore.apps.get(key);
                // A key missing from the store is resolved from the package's launcher activities
                // for the current user. The first activity whose component equals the key's and
                // passes the check below is built with its title and icon, and the labeled
                // continue then moves to the next key. If none matches, the key adds nothing.
                if (app == null) {
                    for (LauncherActivityInfo activity : mLauncherApps.getActivityList(key.componentName.getPackageName(), userHandle)) {
                        // Check if it's the app we're looking for or try the next activity info.
                        ComponentName component = activity.getComponentName();
                        boolean isHiddenFromDrawer = PrefsHolder.getInstance().preferences
                                .getBoolean("hidden_apps_search", false);
                        // Depending on the setting, the app filter decides or only our own package is left out
                        boolean icanSearch = isHiddenFromDrawer ? ((AppFilter) ColorUtil.getOverrideObject(AppFilter.class, context, R.string.app_filter_class)).shouldShowApp(component)
                                : !"projekt.launcher".equals(component.getPackageName());
                        if ((icanSearch) && component.equals(key.componentName)) {
                            AppInfo info = new AppInfo(activity, userHandle, userQuiet);
                            iconCache.loadTitleAndIcon(info, false);

                            copy.add(info);
                            continue Loop;
                        }
                    }
                } else {
                    copy.add(app);
                }
            }
        }

        // rFolders stays empty while searching or when there are no apps, so folders only show in
        // a non-empty list outside search.
        List<DrawerFolderInfo> rFolders = new ArrayList<>();
        List<DrawerFolderInfo> eFolders = new ArrayList<>();
        List<ShortcutInfo> unavailableShortcuts = new ArrayList<>();
        List<Object> removedItems = new ArrayList<>();

        if (searchItems == null && !copy.isEmpty()) {
            // Get the "All folders" list
            rFolders = LauncherUtils.getDrawerFolders();
            Collections.sort(rFolders, new ItemComparator(0));

            for (Object item : rFolders) {
                DrawerFolderInfo folderInfo = (DrawerFolderInfo) item;

                // Contents are iterated over a copy because they change after the loop.
                // unavailableShortcuts keeps growing across folders, and each folder removes any
                // of them it holds.
                for (ShortcutInfo si : new ArrayList<>(folderInfo.contents)) {
                    ComponentName component = si.getTargetComponent();
                    if (component != null && !LauncherUtils.isPackageInstalled(appContext.getPackageManager(), component.getPackageName()))
                        unavailableShortcuts.add(si);
                }

                folderInfo.contents.removeAll(unavailableShortcuts);

                // A folder that is empty here is dropped from rFolders after the loop, though its
                // contents are still sorted.
                if (folderInfo.contents.isEmpty())
                    eFolders.add(folderInfo);

                Collections.sort(folderInfo.contents,
                        new ItemComparator(1));
            }

            rFolders.removeAll(eFolders);
        }

        // Folders precede apps in this list. That order survives only when pref_show_folders_first
        // is on; otherwise ItemComparator(2) sorts both kinds together.
        removedItems.addAll(rFolders);
        removedItems.addAll(copy);
        final boolean showFolderFirst = PrefsHolder.getInstance().preferences
                .getBoolean("pref_show_folders_first", false);

        // Mix folders and apps unless folders go first
        if (!showFolderFirst) {
            Collections.sort(removedItems, new ItemComparator(2));
        }

        int adapterPosition = 0;
        String sectionName;
        NamedValue itemList = null;
        String lastBuilderKey = null;

        // Walks the merged list once, giving consecutive positions and opening a new NamedValue
        // whenever the section name differs from the previous item's. Example: items in sections
        // A, A, B yield two sections whose listeners are the first and third entries.
        for (Object item : removedItems) {
            if (item instanceof AppInfo) {
                final AppInfo pi = (AppInfo) item;
                sectionName = getSectionName(pi.title);
                if (!sectionName.equals(lastBuilderKey)) {
                    itemList = new NamedValue(sectionName);
                    sections.add(itemList);
                    lastBuilderKey = sectionName;
                }

                AdapterItem adapterItem = new AdapterItem();
                adapterItem.type = 2;
                adapterItem.position = adapterPosition++;
                adapterItem.title = sectionName;
                adapterItem.item = pi;

                // Only a section's first item becomes its listener, which the weight pass reads.
                if (itemList.listener == null) {
                    itemList.listener = adapterItem;
                }

                entries.add(adapterItem);
                // Only apps go into allItems, so folder entries do not keep isSearchEmpty false.
                allItems.add(pi);
            } else if (item instanceof DrawerFolderInfo) {
                final DrawerFolderInfo folderInfo = (DrawerFolderInfo) item;
                // Skipped folders take no position and open no section. Folders show only on a
                // non-work page, and only on the tab whose id matches this page's tabId.
                if (folderInfo.contents.isEmpty()
                        || this.folderInfo.isWorkItem
                        || folderInfo.tabIdForFolder != this.folderInfo.tabId) continue;
                for (ShortcutInfo si : folderInfo.contents) {
                    iconCache.loadTitleAndIcon(si, false);
                }
                // A null title is sectioned as an empty string.
                CharSequence title = folderInfo.title != null ? folderInfo.title : "";
                sectionName = getSectionName(title);
                if (!sectionName.equals(lastBuilderKey)) {
                    itemList = new NamedValue(sectionName);
                    sections.add(itemList);
                    lastBuilderKey = sectionName;
                }

                AdapterItem adapterItem = new AdapterItem();
                adapterItem.type = 64;
                adapterItem.position = adapterPosition++;
                adapterItem.title = sectionName;
                adapterItem.folderHolder = new FolderHolder(25, folderInfo);

                if (itemList.listener == null) {
                    itemList.listener = adapterItem;
                }

                entries.add(adapterItem);
            }
        }

        // Both flags stay false when private space is unsupported or no profile matches the
        // filter.
        boolean privateSpace = false, quietModeEnabled = false;
        if (LauncherUtils.PRIVATE_SPACE_SUPPORTED) {
            UserManagerCompat userManager = UserManagerCompat.getInstance(context);
            UserHandle userHandle = userManager.getUserProfiles()
                    .stream()
                    .filter(new PrivateProfileFilter(2, userManager))
                    .findAny()
                    .orElse(null);

            if (userHandle != null) {
                quietModeEnabled = userManager.isQuietModeEnabled(userHandle);
                try {
                    // Any failure reading the setting, including a missing entry, leaves
                    // privateSpace false.
                    privateSpace = Settings.Secure.getInt(appContext.getContentResolver(), "hide_privatespace_entry_point") == 1;
                } catch (Exception ignored) {
                }
            }
        }

        // Search results end with up to three extra entries. A type 128 entry comes first when the
        // hide setting is 1, the profile is quiet, it has apps and the label matches. Then comes
        // type 4 when no app matched, or type 16 otherwise, and always type 8.
        if (searchItems != null) {
            // Private space entry point in search results
            if (privateSpace && quietModeEnabled && !privateApps.isEmpty()) {
                int identifier = Resources.getSystem().getIdentifier("accessibility_label_private_profile", "string", "android");
                // Falls back to a fixed label when the framework string is missing. A failing
                // package context is rethrown unchecked.
                String actualPrivateSpaceLabel;
                try {
                    actualPrivateSpaceLabel = identifier != 0
                            ? context.createPackageContext("android", 0).getResources().getString(identifier)
                            : "private space";
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }

                // The whole label must match privateSpaceLabel, case aside; a partial query adds
                // nothing.
                if (actualPrivateSpaceLabel.equalsIgnoreCase(privateSpaceLabel)) {
                    AdapterItem sectionName1 = new AdapterItem();
                    sectionName1.type = 128;
                    sectionName1.position = adapterPosition;
                    entries.add(sectionName1);
                    adapterPosition++;
                }
            }

            if (isSearchEmpty()) {
                AdapterItem sectionName1 = new AdapterItem();
                sectionName1.type = 4;
                sectionName1.position = adapterPosition;
                entries.add(sectionName1);
                adapterPosition++;
            } else {
                AdapterItem sectionName1 = new AdapterItem();
                sectionName1.type = 16;
                sectionName1.position = adapterPosition;
                entries.add(sectionName1);
                adapterPosition++;
            }

            AdapterItem sectionName1 = new AdapterItem();
            sectionName1.type = 8;
            sectionName1.position = adapterPosition;
            entries.add(sectionName1);
            adapterPosition++;
        }

        // Assign grid rows and columns to sectionable items
        if (this.columnCount != 0) {
            // offset is the current row, starting at -1 so the first app or folder opens row 0.
            // The mask 66 is 2 | 64, the app and folder types set above. Example: 6 apps with 4
            // columns get rows 0,0,0,0,1,1 and columns 0-3 then 0-1, and sectionCount becomes 2.
            // With no app or folder, sectionCount becomes 0.
            int offset = -1;
            int columnIndex = 0;
            int appItemCount = 0;

            for (AdapterItem entry : (ArrayList<AdapterItem>) entries) {
                entry.sectionIndex = 0;

                // Every visited entry first gets row 0. A type 16 entry restarts the column count
                // so that the next item opens a new row.
                if (AppsGridAdapter.hasFlag(entry.type, 16)) {
                    columnIndex = 0;  // Reset counter
                    continue;
                }

                if (AppsGridAdapter.hasFlag(entry.type, 66)) {
                    if (columnIndex % this.columnCount == 0) {
                        offset++;
                        appItemCount = 0;
                    }
                    entry.sectionIndex = offset;
                    entry.column = appItemCount;
                    columnIndex++;
                    appItemCount++;
                }
            }

            offset++;
            sectionCount = offset;
            // Sections led by an app or folder get evenly spaced weights from 0 in list order; the
            // others get 0. Example: four such sections get 0, 0.25, 0.5 and 0.75.
            float f = 1f / sections.size();
            float weight = 0f;

            for (NamedValue s : (ArrayList<NamedValue>) sections) {
                if (!AppsGridAdapter.hasFlag(s.listener.type, 66)) {
                    s.weight = 0f;
                } else {
                    s.weight = weight;
                    weight += f;
                }
            }
        }

        // Outside search, the private block follows the main list. Its type 128 entry is added
        // unless the profile is both quiet and hidden by the setting, and its apps are listed only
        // while quiet mode is off.
        if (searchItems == null && !privateApps.isEmpty()) {
            if (!quietModeEnabled || !privateSpace) {
                AdapterItem sr = new AdapterItem();
                sr.type = 128;
                sr.position = adapterPosition;
                entries.add(sr);
                adapterPosition++;
            }

            // List private apps only while the private profile isn't in quiet mode
            if (!quietModeEnabled) {
                for (AppInfo application : (ArrayList<AppInfo>) privateApps) {
                    // Flags mark items on the last row of the private grid: 8 for the first
                    // column, 16 for the last, and 0x10 is added to the final item. Example: 5
                    // apps in 4 columns give 2 rows; position 4 sits on row 1 in the first column
                    // and is last, so its flag is 8 | 16 = 24.
                    int position = privateApps.indexOf(application);

                    int flag = 0;
                    int divisor = privateApps.size();
                    double remainder = Math.ceil((double) divisor / columnCount);
                    if (position / columnCount == (int) remainder - 1) {
                        int cnt = position % columnCount == 0 ? 8 : (position % columnCount == columnCount - 1) ?
                                16 : 0;
                        flag |= position == divisor - 1 ? cnt | 0x10 : cnt;
                    }
                    FlagBuilder flagBuilder = new FlagBuilder(context, flag);

                    AdapterItem sectionName1 = new AdapterItem();
                    sectionName1.type = 2;
                    sectionName1.position = adapterPosition;
                    sectionName1.title = "p";
                    sectionName1.item = application;
                    sectionName1.flags = flagBuilder;
                    entries.add(sectionName1);
                    adapterPosition++;
                }
            }
        }

        // The work tab ends with the work profile's switch.
        if (searchItems == null && folderInfo.isWorkItem) {
            // Appended after the row pass; adapterPosition is not advanced because nothing
            // follows.
            AdapterItem footer = new AdapterItem();
            footer.type = 32;
            footer.position = adapterPosition;
            entries.add(footer);
        }

        // The adapter hears of the change only after every list is complete.
        if (listener != null) {
            listener.notifyDataSetChanged();
        }
    }

    // Returns the cached section name of a title, computing it on first use
    public final String getSectionName(CharSequence title) {
        // Keyed by the title CharSequence itself, so titles share an entry only when their equals
        // and hashCode agree. A null section name reads as a miss and is recomputed on every call.
        String mCachedString = (String) sectionNameCache.get(title);
        if (mCachedString == null) {
            mCachedString = sectionIndexer.computeSectionName(title);
            sectionNameCache.put(title, mCachedString);
        }
        return mCachedString;
    }
}
