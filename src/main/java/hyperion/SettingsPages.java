/*
 * Builds the launcher's settings pages while they are being composed. The static page method picks
 * a route, creates a fresh builder bound to the composer, and calls the builder's chained row
 * methods; each call appends rows to items in call order. holder then wraps the route, the
 * resolved title and those rows into a Holder. Each preference row is backed by a ValueHolder from
 * the static HANDLES cache, looked up by store and key. Some pages keep state across
 * recompositions in the composer's remembered slots, such as the app chooser, the name box with
 * its change counter, and the installed-apps pair. The folder and tab editors read the stored
 * lists through edited, change them, and write them back through store.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The settings pages whose builders the first commit lacks, in the form of
 * IconographySettings.iconographyCategory: each route's title over its links and rows, one row for
 * each preference key the launcher reads for that area, with the default it reads it with.
 */
public final class SettingsPages {
    // The preference handles of a store, one per key, so a page shows the same handle on each pass.
    private static final Map<PreferenceStore, Map<String, ValueHolder>> HANDLES = new WeakHashMap<>();

    /**
     * The composition the page reads locals from, keeps remembered values in and resolves its
     * string resources with.
     */
    private final Argument composer;
    /**
     * The context is used for resources and the content resolver, and it is also cast to
     * LifecycleOwner and ViewModelStoreOwner. Pages that need those casts therefore need a context
     * that is both.
     */
    private final Context context;
    /**
     * Read once per builder; this same object is the outer key of HANDLES, so rows built for one
     * store never share handles with another.
     */
    private final PreferenceStore store = (PreferenceStore) App.preferenceStore.getValue();
    /**
     * The page's rows in the order the row methods were called; holder and contents pass this list
     * itself to the Holder they return.
     */
    private final List<SettingItem> items = new ArrayList<>();

    /**
     * Only page creates builders, so a builder always exists inside composition.
     */
    private SettingsPages(Argument composer) {
        this.composer = composer;
        // Reading a composition local only works during composition, so a builder cannot be made
        // outside it.
        this.context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    /** The page of route (its name without arguments), built during composition. */
    public static Holder page(String route, Argument composer) {
        // Passes a null back stack entry. contents then falls back to an empty page, but folders
        // dereferences the entry, so the custom_folders and custom_tabs routes need the
        // three-argument form.
        return page(route, null, composer);
    }

    /** The page of route; entry is its back stack entry, which holds the route's arguments. */
    public static Holder page(String route, ChildNode entry, Argument composer) {
        // A new builder per call starts with no rows; only the handles in HANDLES carry over
        // between calls and recompositions.
        SettingsPages page = new SettingsPages(composer);
        LauncherPreferences prefs = LauncherPreferences.getInstance();
        // The launcher's own bounds for icon and label sizes; every size slider of the four
        // iconography pages uses this range.
        int min = prefs.getIconographySizeMin();
        int max = prefs.getIconographySizeMax();
        // Each case adds its rows and returns; any route not listed reaches default and gets a
        // page with the settings_soon title and no rows.
        switch (route) {
            case "iconography_desktop":
                // The desktop's icon size and label settings; the other iconography cases repeat
                // this shape with their own keys and defaults.
                page.slider("pref_custom_workspace_icon_size", 100, min, max, R.string.settings_icon_size)
                        .toggle("pref_enable_workspace_icon_text", true, R.string.settings_show_labels)
                        .toggle("pref_enable_icon_multiple_lines_workspace", false, R.string.settings_label_lines)
                        .slider("pref_custom_workspace_icon_text_scale", 100, min, max, R.string.settings_label_size)
                        .toggle("pref_enable_icon_text_shadow", true, R.string.settings_label_shadow);
                return page.holder(route, R.string.section_desktop);
            case "iconography_dock":
                page.slider("pref_custom_dock_icon_size", 100, min, max, R.string.settings_icon_size)
                        .toggle("pref_enable_dock_icon_text", false, R.string.settings_show_labels)
                        .slider("pref_custom_dock_icon_text_scale", 100, min, max, R.string.settings_label_size)
                        .toggle("pref_enable_icon_text_shadow_dock", true, R.string.settings_label_shadow);
                return page.holder(route, R.string.section_dock);
            case "iconography_drawer":
                page.slider("pref_custom_icon_size", 100, min, max, R.string.settings_icon_size)
                        .toggle("pref_enable_app_drawer_label_label", true, R.string.settings_show_labels)
                        .toggle("pref_enable_icon_multiple_lines", false, R.string.settings_label_lines)
                        .slider("pref_custom_icon_text_scale", 100, min, max, R.string.settings_label_size);
                return page.holder(route, R.string.section_drawer);
            case "iconography_folder":
                page.slider("pref_custom_folder_icon_size", 100, min, max, R.string.settings_icon_size)
                        .toggle("pref_enable_folder_icon_text", true, R.string.settings_show_labels)
                        .toggle("pref_enable_icon_multiple_lines_folder", false, R.string.settings_label_lines)
                        .slider("pref_custom_folder_icon_text_scale", 100, min, max, R.string.settings_label_size);
                return page.holder(route, R.string.settings_folder_title);
            case "interface":
                // Link routes here must match case labels in this switch, or the linked page falls
                // through to default.
                page.link(R.string.section_desktop, "interface_desktop").link(R.string.section_dock, "interface_dock")
                        .link(R.string.section_drawer, "interface_drawer")
                        .link(R.string.settings_drawer_folders, "interface_drawer_folders")
                        .link(R.string.settings_drawer_tabs, "interface_drawer_tabs");
                return page.holder(route, R.string.home_category_interface);
            case "interface_desktop":
                page.toggle("pref_show_workspace_search_bar", false, R.string.settings_search_bar)
                        .toggle("pages_lock_desktop", false, R.string.settings_lock_desktop)
                        .toggle("pref_hide_apps_main_page", false, R.string.settings_hide_apps_main_page)
                        .link(R.string.settings_overview, "desktop_overview");
                return page.holder(route, R.string.section_desktop);
            case "interface_dock":
                page.toggle("pages_enable_dock", true, R.string.settings_enable_dock)
                        .toggle("pref_show_dock_search_bar", true, R.string.settings_search_bar)
                        .toggle("pages_two_row_dock", false, R.string.settings_two_row_dock)
                        .toggle("pages_show_app_drawer_icon", false, R.string.settings_drawer_icon)
                        .toggle("pages_enable_dock_shadow", false, R.string.settings_dock_shadow)
                        .toggle("pages_enable_dock_blur", false, R.string.settings_dock_blur)
                        .slider("pages_dock_blur_strength", 50, 0, 100, R.string.settings_blur_strength)
                        .toggle("pref_show_smartspace_in_dock", false, R.string.settings_smartspace_in_dock);
                return page.holder(route, R.string.section_dock);
            case "interface_drawer":
                // the grid's column count, which the launcher seeds the drawer's with
                page.count("pref_drawer_columns", new CellSizes(page.context).numColumns, 3, 10, R.string.settings_drawer_columns)
                        .toggle("pref_show_drawer_search_bar", true, R.string.settings_search_bar)
                        .toggle("pref_show_predictions", false, R.string.settings_show_predictions)
                        .toggle("app_search_prediction_divider_enabled", false, R.string.settings_search_prediction_divider)
                        .toggle("pages_enable_drawer_scrim", false, R.string.settings_drawer_scrim)
                        .slider("pages_drawer_scrim_level", 50, 0, 100, R.string.settings_scrim_level)
                        .toggle("pages_enable_drawer_blur", false, R.string.settings_drawer_blur)
                        .slider("pages_drawer_blur_strength", 50, 0, 100, R.string.settings_blur_strength)
                        .slider("pref_drawer_opacity_level", 100, 0, 100, R.string.settings_drawer_opacity)
                        .toggle("pages_close_drawer_on_pause", false, R.string.settings_close_drawer_on_pause)
                        .toggle("pages_enable_drawer_navbar_tint", prefs.isDrawerNavbarTintEnabled(), R.string.settings_navbar_tint)
                        .toggle("pref_show_work_tab", true, R.string.settings_work_tab);
                return page.holder(route, R.string.section_drawer);
            case "interface_drawer_folders":
                page.toggle("pref_show_folders_first", false, R.string.settings_folders_first)
                        .toggle("pref_show_apps_in_folders_in_app_list", true, R.string.settings_apps_in_folders_in_list)
                        .link(R.string.settings_custom_folders, "custom_folders");
                return page.holder(route, R.string.settings_drawer_folders);
            case "interface_drawer_tabs":
                page.toggle("pref_show_zeroth_tab", true, R.string.settings_zeroth_tab)
                        .link(R.string.settings_custom_tabs, "custom_tabs");
                return page.holder(route, R.string.settings_drawer_tabs);
            case "grid":
                // Grid sizes are bounded to 3..10 with a default of 5 in each dimension.
                page.count("pref_desktop_columns", 5, 3, 10, R.string.settings_desktop_columns)
                        .count("pref_desktop_rows", 5, 3, 10, R.string.settings_desktop_rows)
                        .count("pref_hotseat_columns", 5, 3, 10, R.string.settings_dock_columns);
                return page.holder(route, R.string.home_category_grid);
            case "gestures":
                // An empty default means no action is set for that gesture; swipe up and swipe
                // down start with the two listed action values.
                page.action("pref_double_tap_action", "", R.string.settings_double_tap)
                        .action("pref_swipe_up_action", "all_apps", R.string.settings_swipe_up)
                        .action("pref_swipe_down_action", "qs_pulldown", R.string.settings_swipe_down)
                        .action("pref_two_finger_double_tap_action", "", R.string.settings_two_finger_double_tap)
                        .action("pref_two_finger_swipe_up_action", "", R.string.settings_two_finger_swipe_up)
                        .action("pref_two_finger_swipe_down_action", "", R.string.settings_two_finger_swipe_down)
                        .toggle("gesture_haptic", false, R.string.settings_gesture_haptic);
                // The lock method row comes after the haptic switch because it is added by a
                // separate call after the chain.
                page.lockMode(R.string.settings_lock_screen_method);
                return page.holder(route, R.string.home_category_gestures);
            case "colors":
                page.toggle("pref_dark_theme", false, R.string.settings_dark_theme)
                        .toggle("pref_high_contrast", false, R.string.settings_high_contrast)
                        .toggle("wallpaper_dimmer_toggle", false, R.string.settings_wallpaper_dimmer)
                        .fraction("wallpaper_dimmer_strength", 0.2F, R.string.settings_wallpaper_dimmer_strength)
                        .link(R.string.settings_theme_colors, "colors_theme");
                return page.holder(route, R.string.home_category_theme_subcategory_colors);
            case "widgets":
                page.link(R.string.settings_search_bar_title, "widgets_qsb").link(R.string.settings_smartspace, "widgets_smartspace");
                return page.holder(route, R.string.home_category_widgets);
            case "widgets_qsb":
                page.toggle("qsb_new_style", false, R.string.settings_new_search_bar)
                        .toggle("pref_show_search_bar_mic", true, R.string.settings_search_mic)
                        .toggle("pref_colored_search_bar_icons", true, R.string.settings_colored_icons)
                        .toggle("pref_use_fallback_search", false, R.string.settings_fallback_search);
                return page.holder(route, R.string.settings_search_bar_title);
            case "widgets_smartspace":
                page.toggle("pref_smartspace", false, R.string.settings_smartspace)
                        .toggle("pref_smartspace_show_date", false, R.string.settings_smartspace_date)
                        .toggle("pref_smartspace_show_time", false, R.string.settings_smartspace_time)
                        .toggle("pref_smartspace_show_events", false, R.string.settings_smartspace_events);
                return page.holder(route, R.string.settings_smartspace);
            case "hidden_apps":
                page.toggle("hidden_apps_search", false, R.string.settings_hidden_apps_search)
                        .apps("all_apps_hide", new LauncherTaskDispatcher(24));
                return page.holder(route, R.string.home_category_hidden_apps);
            case "locked_apps":
                page.toggle("fingerprint_lock", false, R.string.settings_fingerprint_lock)
                        .toggle("hide_locked_apps_on_recents", false, R.string.settings_hide_locked_recents)
                        .apps("locked_apps", new ValueFunction() {
                            @Override
                            public Object invoke(Object chosen) {
                                // The set holds flattened components, the same form chooser
                                // compares against, so a saved app is switched on again next
                                // visit; a set keeps no order.
                                Set<String> locked = new HashSet<>();
                                for (Object component : (List) chosen) {
                                    locked.add(((ComponentName) component).flattenToString());
                                }
                                // Replaces the whole stored set with the current choice; commit
                                // writes it before returning.
                                PrefsHolder.getInstance().preferences.edit().putStringSet("locked_apps", locked).commit();
                                return UnitValue.INSTANCE;
                            }
                        });
                return page.holder(route, R.string.home_category_locked_apps);
            case "integrations":
                // which companion apps are installed, once a visit (SwitchTask 1): without the feed's
                // app its page's switch goes off
                Object installed = composer.rememberedValue();
                // EMPTY marks a slot with nothing remembered yet, so the check of installed apps
                // runs on the first composition of this page only.
                if (installed == Markers.EMPTY) {
                    // Passing the handle for pref_enable_minus_one gives SwitchTask the same
                    // ValueHolder the switch below uses, since handle returns the cached one for a
                    // repeated key.
                    installed = new SwitchTask(1, page.context, page.handle("pref_enable_minus_one",
                            () -> page.store.getBoolean("pref_enable_minus_one", true))).call();
                    composer.updateRememberedValue(installed);
                }
                // The Pair's first element is the Boolean that decides whether the minus-one
                // switch can be turned.
                page.toggle("isIntegrationEnabled", true, R.string.settings_integration_enabled)
                        .toggle("pref_enable_minus_one", true, R.string.settings_minus_one,
                                (Boolean) ((kotlin.Pair) installed).getFirst())
                        .toggle("pref_enable_sesame_search", false, R.string.settings_sesame_search)
                        .toggle("pref_enable_sesame_workspace_search", false, R.string.settings_sesame_workspace_search)
                        .toggle("pref_enable_sesame_longpress", false, R.string.settings_sesame_longpress);
                return page.holder(route, R.string.home_category_integrations);
            case "debugging":
                page.toggle("force_english_locale", false, R.string.settings_force_english)
                        .link(R.string.settings_prediction_debug, "lapp_debug");
                return page.holder(route, R.string.home_category_debugging);
            case "about":
                page.link(R.string.settings_libraries, "about_libraries");
                return page.holder(route, R.string.home_category_about);
            case "custom_folders":
                // The links come before the editing rows; entry must be non-null here, because
                // folders builds its navigator from entry.state.
                page.folders(LauncherUtils.getDrawerFolders(), entry, 1);
                page.edits(false);
                return page.holder(route, R.string.settings_custom_folders);
            case "custom_folders_content":
                // contents builds its own Holder with the folder's name as title, so the route's
                // title is used only when the index is missing or out of range.
                return page.contents(LauncherUtils.getDrawerFolders(), entry, false, route, R.string.settings_drawer_folders);
            case "custom_tabs":
                // Reloads the static tab list before reading it, so the page shows what is stored
                // now.
                com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.loadTabFolders(page.context);
                // The 0 makes the links open tab pages rather than folder pages (1).
                page.folders(com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.tabFolders, entry, 0);
                page.edits(true);
                return page.holder(route, R.string.settings_custom_tabs);
            case "custom_tabs_content":
                com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.loadTabFolders(page.context);
                return page.contents(com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.tabFolders, entry, true, route,
                        R.string.settings_drawer_tabs);
            case "colors_theme":
                // the drawer's glow (OverscrollGlowView, SearchContext): its switch, colours and levels
                page.color("pref_primary_color", Integer.MAX_VALUE, R.string.settings_accent_color)
                        .toggle("pref_enable_custom_gradient_glow", false, R.string.settings_custom_glow)
                        .color("pref_enable_custom_gradient_top_glow_color", -1, R.string.settings_glow_top_color)
                        .color("pref_enable_custom_gradient_bottom_glow_color", -1, R.string.settings_glow_bottom_color)
                        .slider("pref_glow_opacity", 100, 0, 100, R.string.settings_glow_opacity)
                        .slider("pref_glow_overflow", 100, 0, 100, R.string.settings_glow_overflow);
                return page.holder(route, R.string.settings_theme_colors);
            case "typography":
                // The text style is stored as a string value from the resource array, with "0" as
                // default.
                page.list("pref_text_style", "0", R.string.settings_text_style, R.array.text_style_values, R.array.text_style_entries)
                        .font(0, R.string.settings_primary_font).font(1, R.string.settings_secondary_font);
                return page.holder(route, R.string.home_category_theme_subcategory_typography);
            case "animations":
                page.slider("pref_animation_speed", 100, 0, 200, R.string.settings_animation_speed)
                        .toggle("pages_enable_bounce_physics", false, R.string.settings_bounce_physics)
                        .toggle("pref_fade_on_desktop_swipe", false, R.string.settings_fade_on_desktop_swipe);
                return page.holder(route, R.string.home_category_animations);
            case "desktop_overview":
                // the home menu's entries (OptionsPopupView), stored with their order (OverviewItems)
                page.choices(OverviewItems.KEY, R.string.settings_overview_items, R.array.overview_items_values,
                        R.array.overview_items_entries);
                return page.holder(route, R.string.settings_overview);
            case "search":
                // The search page builds its own Holder; the builder made above goes unused on
                // this route.
                return SettingsSearch.page(entry, composer);
            case "about_libraries":
                page.libraries();
                return page.holder(route, R.string.settings_libraries);
            case "lapp_debug":
                // the suggestions' export, run in the page's model (SuspendLambda2 label 20)
                page.items.add(new StatusPrefItem(InvocationHelper.resolveString(R.string.settings_suggestions_export, composer),
                        null, new SuspendLambda2(20, new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner)
                                page.context).get(SuggestionsModel.class), page.context)));
                return page.holder(route, R.string.settings_prediction_debug);
            case "test":
                return page.holder(route, R.string.settings_test);
            default:
                // Unknown routes, including misspelled links, end here with a placeholder title.
                return page.holder(route, R.string.settings_soon);
        }
    }

    /**
     * The title becomes a single-element list; items is handed over as is, so rows added later
     * would show in this Holder too.
     */
    private Holder holder(String key, int title) {
        return new Holder(key, Collections.singletonList(InvocationHelper.resolveString(title, composer)), items);
    }

    private SettingsPages link(int title, String route) {
        // A row that opens route when chosen; it binds no preference.
        items.add(new ThemeItem(InvocationHelper.resolveString(title, composer), null, null, false, route, 58));
        return this;
    }

    // A switch; 188 leaves enabled and visible at their defaults.
    private SettingsPages toggle(String key, boolean defaultValue, int title) {
        // The supplier runs only if no handle exists yet for this store and key, so a later call
        // with the same key but another default still gets the first handle.
        items.add(new SwitchPrefItem(handle(key, () -> store.getBoolean(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), null, false, false, true, null, 188));
        return this;
    }

    // A switch that can be turned only while enabled; 156 leaves it visible.
    private SettingsPages toggle(String key, boolean defaultValue, int title, boolean enabled) {
        // Unlike the other toggle, this passes enabled through, so the row can be greyed out, as
        // the minus-one switch is without its app.
        items.add(new SwitchPrefItem(handle(key, () -> store.getBoolean(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), null, false, enabled, true, null, 156));
        return this;
    }

    // A slider over 0..1 of a float (FloatSetting).
    private SettingsPages fraction(String key, float defaultValue, int title) {
        // getFloat with the given default seeds the handle, for example 0.2 for the dimmer
        // strength.
        items.add(new FloatSetting(handle(key, () -> store.getFloat(key, defaultValue)), InvocationHelper.resolveString(title, composer)));
        return this;
    }

    // A slider over min..max; 476 leaves enabled and visible at their defaults.
    private SettingsPages slider(String key, int defaultValue, int min, int max, int title) {
        // The range steps by 1, so an icon size of 100 moves one unit at a time between the
        // launcher's min and max.
        items.add(new SliderPreference(handle(key, () -> store.getInt(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), false, true, new IntRange(min, max, 1), 476));
        return this;
    }

    // A slider of a count (columns, rows): its value shows without a unit (1024).
    private SettingsPages count(String key, int defaultValue, int min, int max, int title) {
        // 476 | 1024 is 1500, since 476 is below 1024; these are the slider's usual flags plus the
        // unit-less one.
        items.add(new SliderPreference(handle(key, () -> store.getInt(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), false, true, new IntRange(min, max, 1), 476 | 1024));
        return this;
    }

    // The installed apps, each with its icon and a switch that shows whether it is in the string
    // set key: a switch flips an app (ToggleItemCoroutine) and save gets the chosen apps' components.
    private SettingsPages apps(String key, ValueFunction save) {
        // The chosen set comes from PrefsHolder's preferences, not from store, with
        // DefaultLockedApps as the default when the key is absent.
        AppsViewModel model = chooser(PrefsHolder.getInstance().preferences.getStringSet(key, DefaultLockedApps.INSTANCE));
        // Collecting the flow as composition state makes the page rebuild whenever the chooser's
        // state changes, starting from its current value.
        AppsUiState state = (AppsUiState) FlowStates.collect(model.uiState.flow, model.uiState.getValue(), composer).getValue();
        // One switch per app known to the chooser; until loading fills the map, it is the empty
        // map chooser starts with, and the page shows only the rows above.
        for (Object app : state.selections.keySet()) {
            // The callback runs after a switch flips; it reads every chosen app again, so save
            // always gets the full current choice rather than a single change.
            AppSelection selection = new AppSelection(model, (AppEntry) app, () -> {
                List<ComponentName> components = new ArrayList<>();
                for (AppEntry chosen : chosen(model)) {
                    components.add(chosen.componentName);
                }
                save.invoke(components);
            });
            // The row reuses the app's icon image as its painter, unlike the folder content rows,
            // which show none.
            items.add(new SwitchPrefItem(selection, ((AppEntry) app).label, null, false, false, true,
                    ListRowStyles.painter(((AppEntry) app).icon.image), 188));
        }
        return this;
    }

    // The page's app chooser: the apps the launcher starts load into it (AppsViewModel, ChooserLambda 7),
    // those whose components are in chosen switched on.
    private AppsViewModel chooser(Set<String> chosen) {
        // The model lives in this composition slot, so the apps load once per visit rather than on
        // each recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            // An app is switched on when its flattened component is in chosen; this is how stored
            // strings are matched to loaded apps.
            ValueFunction isChosen = new ValueFunction() {
                @Override
                public Object apply(Object component) {
                    return chosen.contains(((ComponentName) component).flattenToString());
                }
            };
            // The state starts with an empty selection map and is filled once ChooserLambda has
            // loaded the apps.
            AppsViewModel model = new AppsViewModel(isChosen, new StateHolder((Object) new AppsUiState(Collections.emptyMap(), true)));
            // The load runs on the IO dispatcher in the scope of the context's lifecycle, so it
            // ends with that lifecycle.
            LauncherUtils.newCoroutineWithDefaults(PrefsHolder.getScope((LifecycleOwner) context), DispatchersProvider.IO, 0,
                    new ChooserLambda(model, context, null, 7), 2);
            remembered = model;
            composer.updateRememberedValue(remembered);
        }
        // Later compositions return the remembered model, so a changed chosen set has no effect on
        // it after the first pass.
        return (AppsViewModel) remembered;
    }

    // The apps switched on in the chooser, in its order.
    private static List<AppEntry> chosen(AppsViewModel model) {
        List<AppEntry> chosen = new ArrayList<>();
        // Reads the state's value at call time, so a save sees switches flipped since the page was
        // drawn.
        Map<?, ?> selections = ((AppsUiState) model.uiState.getValue()).selections;
        for (Map.Entry<?, ?> selection : selections.entrySet()) {
            // Only a value that is Boolean TRUE counts; FALSE or null leaves an app out. Order
            // follows the selection map's iteration.
            if (Boolean.TRUE.equals(selection.getValue())) {
                chosen.add((AppEntry) selection.getKey());
            }
        }
        return chosen;
    }

    // A link to each drawer folder's (or tab's) own page, by its place in the list (RouteInvoker 1, or
    // 0 for a tab).
    private SettingsPages folders(List<DrawerFolderInfo> folders, ChildNode entry, int kind) {
        // The navigator is built from entry.state, which is where the non-null entry requirement
        // comes from.
        RouteInvoker open = new RouteInvoker(new Navigator(entry.state), kind);
        for (int i = 0; i < folders.size(); i++) {
            // A copy of i that the lambda can capture, so each link opens its own index and not
            // the loop's final value.
            int index = i;
            items.add(new StatusPrefItem(String.valueOf(folders.get(i).title), null, task(() -> open.invoke(index))));
        }
        return this;
    }

    // A name box, a row that adds a folder (or tab) of that name, and for each folder its rows that
    // rename it to the name, move it up or down (ItemReorderer) and delete it; each change is stored.
    private SettingsPages edits(boolean tabs) {
        // Two values are remembered together: the name box's text and a change counter, both kept
        // across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new MutableValue[] {new MutableValue(""), new MutableValue(0)};
            composer.updateRememberedValue(remembered);
        }
        MutableValue name = ((MutableValue[]) remembered)[0];
        // the count of the page's changes: the page is drawn again after each
        MutableValue changes = ((MutableValue[]) remembered)[1];
        // The value is discarded; the read alone is what makes the counter's changes reach this
        // page.
        changes.getValue();
        items.add(new NameField(InvocationHelper.resolveString(R.string.settings_folder_name, composer), name));
        items.add(new StatusPrefItem(InvocationHelper.resolveString(tabs ? R.string.settings_add_tab : R.string.settings_add_folder,
                composer), null, task(() -> {
            // The name is trimmed, and a blank name adds nothing.
            String title = String.valueOf(name.getValue()).trim();
            if (!title.isEmpty()) {
                TrackedList folders = edited(tabs);
                DrawerFolderInfo folder = new DrawerFolderInfo();
                folder.title = title;
                // The new folder's position is the current count, so with three folders stored it
                // gets position 3 and goes last.
                folder.position = folders.size();
                folders.add(folder);
                // The name box is cleared only after storing, so a name that adds nothing stays in
                // the box.
                store(folders, tabs, changes);
                name.setValue("");
            }
            return UnitValue.INSTANCE;
        })));
        // The rows are built from a fresh read of what is stored, so they reflect every change
        // counted so far.
        TrackedList folders = edited(tabs);
        for (int i = 0; i < folders.size(); i++) {
            int index = i;
            String title = String.valueOf(((DrawerFolderInfo) folders.get(i)).title);
            // Renaming uses the name box's current text; the row's label shows the folder's title
            // as of this composition.
            items.add(new StatusPrefItem(context.getString(R.string.settings_rename_item, title), null, task(() -> {
                String renamed = String.valueOf(name.getValue()).trim();
                if (!renamed.isEmpty()) {
                    // The list is read again at click time, while index was fixed when the row was
                    // built; each change bumps the counter, so the rows are rebuilt with new
                    // indices.
                    TrackedList list = edited(tabs);
                    if (tabs) {
                        ((DrawerFolderInfo) list.get(index)).title = renamed;
                        store(list, true, changes);
                    } else {
                        // renames it in its place and stores the folders (DrawerFolderSync)
                        new ItemReorderer(list, 0).apply(list.get(index), renamed);
                        // Folders are stored by ItemReorderer here rather than by store, so the
                        // counter is bumped directly.
                        changes.setValue((Integer) changes.getValue() + 1);
                    }
                    name.setValue("");
                }
                return UnitValue.INSTANCE;
            })));
            // The first item has no up row and the last has no down row; with three folders, 0
            // gets down, 1 both, 2 up.
            if (i > 0) {
                items.add(new StatusPrefItem(context.getString(R.string.settings_move_item_up, title), null, task(() -> move(tabs, index, index - 1, changes))));
            }
            if (i < folders.size() - 1) {
                items.add(new StatusPrefItem(context.getString(R.string.settings_move_item_down, title), null, task(() -> move(tabs, index, index + 1, changes))));
            }
            items.add(new StatusPrefItem(context.getString(R.string.settings_delete_item, title), null, task(() -> {
                TrackedList list = edited(tabs);
                // Removes the item at the captured index, then stores the shortened list, which in
                // turn bumps the counter.
                list.remove(index);
                store(list, tabs, changes);
                return UnitValue.INSTANCE;
            })));
        }
        return this;
    }

    /**
     * Adapts a Supplier into the Task that status rows run when chosen.
     */
    private static Task task(java.util.function.Supplier<Object> body) {
        return new Task() {
            @Override
            public Object run() {
                return body.get();
            }
        };
    }

    private static Object move(boolean tabs, int from, int to, MutableValue changes) {
        TrackedList list = edited(tabs);
        // ItemReorderer with 2 moves the item at from to to; for example, moving up from 1 gives
        // the positions 1 and 0.
        new ItemReorderer(list, 2).apply(new ListPosition(from), new ListPosition(to));
        store(list, tabs, changes);
        return UnitValue.INSTANCE;
    }

    // The stored folders (or tabs), each at its place in the list.
    private static TrackedList edited(boolean tabs) {
        List<DrawerFolderInfo> stored;
        if (tabs) {
            // Tabs are reloaded into the static list before each edit, so an edit starts from what
            // is stored.
            com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.loadTabFolders(App.instance);
            stored = com.android.launcher3.allapps.PersonalWorkSlidingTabStrip.tabFolders;
        } else {
            stored = LauncherUtils.getDrawerFolders();
        }
        // Positions are rewritten to list order, so a gap or duplicate left by an earlier edit is
        // removed before the next one.
        for (int i = 0; i < stored.size(); i++) {
            stored.get(i).position = i;
        }
        return new TrackedList(stored);
    }

    // Tabs are stored as drawer_tabs; folders are renumbered and stored as drawer_folders
    // (LauncherTaskDispatcher kind 16).
    private static void store(TrackedList folders, boolean tabs, MutableValue changes) {
        if (tabs) {
            // Tabs are kept as one JSON string; the ArrayList copies the tracked list's elements
            // for the serializer.
            PrefsHolder.getInstance().preferences.edit().putString("drawer_tabs",
                    com.android.launcher3.JsonSerializer.get().serialize(new ArrayList<>(folders))).commit();
        } else {
            // Folders go through DrawerFolderSync.sync instead of a preference written here.
            com.android.launcher3.DrawerFolderSync.sync(folders);
        }
        // Every store bumps the counter, which rebuilds the page with the new list.
        changes.setValue((Integer) changes.getValue() + 1);
    }

    // The apps of the folder (or tab) at the entry's index, each a switch: the apps the launcher
    // starts load into an app chooser (AppsViewModel, ChooserLambda 7), a switch flips an app
    // (ToggleItemCoroutine) and the folder is stored with the chosen apps.
    private Holder contents(List<DrawerFolderInfo> folders, ChildNode entry, boolean tabs, String route, int title) {
        // A missing entry, missing arguments or a missing index all give -1, so, for example, a
        // null entry yields the empty page below.
        int index = entry == null || entry.arguments == null ? -1 : entry.arguments.getInt("index", -1);
        // Guards against an index that no longer fits, such as after a folder was deleted
        // elsewhere.
        if (index < 0 || index >= folders.size()) {
            return holder(route, title);
        }
        DrawerFolderInfo folder = folders.get(index);
        Set<String> inFolder = new HashSet<>();
        // The folder's apps are collected as component strings, the form chooser matches loaded
        // apps against.
        for (com.android.launcher3.ShortcutInfo app : folder.contents) {
            inFolder.add(app.componentName);
        }
        // This shares the remembered slot logic of apps, so the folder's apps are read into the
        // chooser only on its first composition.
        AppsViewModel model = chooser(inFolder);
        AppsUiState state = (AppsUiState) FlowStates.collect(model.uiState.flow, model.uiState.getValue(), composer).getValue();
        for (Object app : state.selections.keySet()) {
            AppSelection selection = new AppSelection(model, (AppEntry) app, () -> {
                // the folder's apps become the chosen ones, in the chooser's order
                folder.contents.clear();
                for (AppEntry chosen : chosen(model)) {
                    com.android.launcher3.ShortcutInfo info = new com.android.launcher3.ShortcutInfo();
                    info.componentName = chosen.componentName.flattenToString();
                    info.title = chosen.label;
                    folder.contents.add(info);
                }
                if (tabs) {
                    // For tabs the whole list is serialized, including tabs other than the one
                    // shown.
                    PrefsHolder.getInstance().preferences.edit().putString("drawer_tabs",
                            com.android.launcher3.JsonSerializer.get().serialize(folders)).commit();
                } else {
                    // Folders are saved through DrawerFolderStore.saveOrder with the whole list.
                    com.android.launcher3.DrawerFolderStore.saveOrder(folders);
                }
            });
            items.add(new SwitchPrefItem(selection, ((AppEntry) app).label, null, false, false, true, null, 188));
        }
        // The page title is the folder's own name rather than the title passed in.
        return new Holder(route, Collections.singletonList(String.valueOf(folder.title)), items);
    }

    // The libraries the app is built with and their licences (the raw aboutlibraries data).
    private SettingsPages libraries() {
        // A null result, meaning no library data, leaves the page with no rows.
        LibraryLicenses libs = (LibraryLicenses) new LauncherTaskDispatcher(0).invoke(context);
        if (libs != null) {
            for (Object library : libs.libraries) {
                LibraryEntry entry = (LibraryEntry) library;
                // One title per library: its name, a space and version, then each licence on its
                // own line, for example a library and two licences make three lines.
                StringBuilder title = new StringBuilder(entry.name).append(' ').append(entry.artifactVersion);
                for (Object license : entry.licenses) {
                    title.append('\n').append(((LicenseEntry) license).name);
                }
                // Each library is a section with no rows under it; its title carries all the text.
                items.add(new PreferenceSection(title.toString(), Collections.emptyList()));
            }
        }
        return this;
    }

    // Several values of a list of entries, stored as a string set (all of them by default).
    private SettingsPages choices(String key, int title, int valuesId, int namesId) {
        String[] values = context.getResources().getStringArray(valuesId);
        String[] names = context.getResources().getStringArray(namesId);
        Map<String, OptionLabel> entries = new LinkedHashMap<>();
        // Values and names are paired by index; if a value repeats, the later name replaces the
        // earlier one while the first position is kept.
        for (int i = 0; i < values.length; i++) {
            entries.put(values[i], new OptionLabel(names[i]));
        }
        // By default every value in the array is chosen, in array order.
        Set<String> all = new LinkedHashSet<>(entries.keySet());
        // The overview key gets an OverviewItems wrapper over the stored set, defaulting to
        // PageRegistry.pageEntries; other keys store the plain set.
        items.add(new RegistryImpl(handle(key, () -> key.equals(OverviewItems.KEY)
                ? new OverviewItems(store.getStringSet(key, PageRegistry.pageEntries), store.getPreferences(), values)
                : store.getStringSet(key, all)), InvocationHelper.resolveString(title, composer),
                entries));
        return this;
    }

    // A colour; 156 leaves the row enabled and visible.
    private SettingsPages color(String key, int defaultValue, int title) {
        // The colour is stored as an int read with getInt and the given default.
        items.add(new ToggleItem(handle(key, () -> store.getInt(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), false, true, true, 156));
        return this;
    }

    // A custom font of the labels (0 the primary, 1 the secondary one): its preview in the font in
    // use (LoadAppsCoroutine) under a row that imports one from the "font/*" picker
    // (PickerLaunchAction 3 and 4).
    private SettingsPages font(int which, int title) {
        // The file only decides the row's summary: custom when it exists, default otherwise.
        java.io.File file = which == 0 ? ColorUtil.getPrimaryFontFile(context) : ColorUtil.getSecondaryFontFile(context);
        Argument argument = composer;
        // Registers a GetContent picker in this composition; its callback imports the chosen file.
        ListNode picker = GroupIndexer.create(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new ValueFunction() {
            @Override
            public Object apply(Object uri) {
            // GetContent delivers null when the picker is dismissed, and then nothing is imported.
            if (uri != null) {
                // The stream is closed by the try block whether or not the import succeeds.
                try (java.io.InputStream in = context.getContentResolver().openInputStream((android.net.Uri) uri)) {
                    // A false result from the setter means the file was rejected, and the same
                    // message is shown as for a read error.
                    if (!(which == 0 ? ColorUtil.setPrimaryFontFromStream(context, in) : ColorUtil.setSecondaryFontFromStream(context, in))) {
                        android.widget.Toast.makeText(context, R.string.settings_font_invalid, android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (java.io.IOException e) {
                    android.widget.Toast.makeText(context, R.string.settings_font_invalid, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
            return UnitValue.INSTANCE;
            }
        }, argument, 0);
        // the font's id (which an import counts up) keys the preview, so an imported font loads anew
        String id = which == 0 ? "primary_font_id" : "secondary_font_id";
        // The group is keyed by -5 with the stored font id, so a new id after an import starts
        // fresh state inside the group and the typeface loads again.
        argument.startMovableGroup(-5, CoroutineLauncher.resolveCached(handle(id, () -> store.getInt(id, 0)), composer).getValue());
        // This state must be created between the start and end of the group, or it would not
        // restart when the id changes.
        Object typeface = Executor2.createState(argument, new LoadAppsCoroutine(context, null, which), null).getValue();
        argument.endMovableGroup();
        String name = InvocationHelper.resolveString(title, composer);
        // The action is 3 for the primary font and 4 for the secondary font, since it is which
        // plus 3.
        items.add(new StatusPrefItem(name, InvocationHelper.resolveString(file.exists() ? R.string.settings_font_custom
                : R.string.settings_font_default, composer), new PickerLaunchAction(picker, which + 3)));
        // The preview's label adds the row's name in brackets, so the two previews can be told
        // apart.
        items.add(new FontPreview(InvocationHelper.resolveString(R.string.settings_font_preview, composer) + " (" + name + ")",
                (android.graphics.Typeface) typeface));
        return this;
    }

    // A gesture's action, one of the launcher's gesture actions.
    private SettingsPages action(String key, String defaultValue, int title) {
        // list adds the row first; the next line relies on it being the last item.
        list(key, defaultValue, title, R.array.gesture_actions_values, R.array.gesture_actions_entries);
        // beside the fixed actions an app or an app's shortcut, each picked below its entry (GestureTargets)
        Map<Object, Object> entries = ((ListPrefItem) items.get(items.size() - 1)).entries;
        // These are added after the fixed actions, so in the entry map's order they come last.
        entries.put("custom_app;", new OptionLabel(InvocationHelper.resolveString(R.string.gesture_target_app, composer)));
        entries.put("custom_shortcut;", new OptionLabel(InvocationHelper.resolveString(R.string.action_deep_shortcut, composer)));
        return this;
    }

    // One value of a list of entries (values and names side by side).
    private SettingsPages list(String key, String defaultValue, int title, int valuesId, int namesId) {
        String[] values = context.getResources().getStringArray(valuesId);
        String[] names = context.getResources().getStringArray(namesId);
        Map<String, OptionLabel> entries = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            entries.put(values[i], new OptionLabel(names[i]));
        }
        items.add(new ListPrefItem(handle(key, () -> store.getString(key, defaultValue)),
                InvocationHelper.resolveString(title, composer), "%s", false, false, false, null, entries, 248));
        return this;
    }

    // The lock_screen action's method: a choice is stored only once ScreenLockPermissionHandler
    // (kind 0) finds it usable, after asking for what it needs (the device admin request, root);
    // for the accessibility service it flags the prompt to turn it on, shown here.
    private SettingsPages lockMode(int title) {
        String key = "pref_lock_screen_mode";
        // A new flag each composition; the check sets it when the accessibility service has to be
        // turned on.
        MutableValue prompt = new MutableValue(Boolean.FALSE);
        ScreenLockPermissionHandler check = new ScreenLockPermissionHandler(context, prompt, 0);
        ValueFunction onValueChanged = new ValueFunction() {
            @Override
            public Object apply(Object mode) {
                // The check's result is returned to the row, and a choice is stored only when the
                // check finds it usable.
                Object usable = check.invoke(mode);
                // The flag is reset before the prompt is shown, so one change shows the prompt
                // once.
                if (Boolean.TRUE.equals(prompt.getValue())) {
                    prompt.setValue(Boolean.FALSE);
                    GestureUtils.showAccessibilityPrompt(context);
                }
                return usable;
            }
        };
        String[] values = context.getResources().getStringArray(R.array.lock_screen_mode_values);
        String[] names = context.getResources().getStringArray(R.array.lock_screen_mode_entries);
        Map<String, OptionLabel> entries = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            entries.put(values[i], new OptionLabel(names[i]));
        }
        // The first value in the array is the default, so the array must not be empty.
        items.add(new ListPrefItem(handle(key, () -> store.getString(key, values[0])), InvocationHelper.resolveString(title, composer),
                "%s", false, false, false, null, entries, 248, onValueChanged));
        return this;
    }

    private ValueHolder handle(String key, java.util.function.Supplier<ValueHolder> make) {
        // Locked because WeakHashMap is not thread-safe; a store's handles are dropped once the
        // store itself is no longer reachable.
        synchronized (HANDLES) {
            // The supplier runs at most once per store and key; every later call returns the same
            // handle, whatever default it passes.
            return HANDLES.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(key, k -> make.get());
        }
    }
}
