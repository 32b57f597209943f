/*
 * Reacts to SharedPreferences changes in a way chosen by the mode fixed at construction, casting
 * the stored target to the type that mode expects. Mode 0 treats the target as a Folder and
 * reloads the primary font when a font or text-style key changes. Mode 1 takes no action. Any
 * other mode treats the target as a ProjektLauncher and maps each known key to one of several
 * actions: recreating the activity, reapplying the locale, swapping the icon pack, or launching
 * one of three coroutines on the launcher's preference scope.
 */
package hyperion;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.animation.PathInterpolator;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LocaleUtils;
import com.android.launcher3.folder.Folder;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener, ItemTarget {

    /**
     * Selects the branch taken in onSharedPreferenceChanged. The value must match the runtime type
     * of target, or the cast in that branch fails with a ClassCastException.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * A Folder target needs mode 0. A ProjektLauncher target reaches the key-dispatch branch only
     * with a mode other than 0 or 1.
     */
    public PreferenceListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Fixes mode to 1, the branch that acts on no key, and refreshes the shared preferences holder
     * once at construction.
     */
    public PreferenceListener(ProjektLauncher launcher) {
        this.mode = 1;
        this.target = launcher;
        HashSet hashSet = App.listeners;
        PrefsHolder.getPrefs().refresh();
    }

    /**
     * Intentionally empty, so bound icons cause no work here.
     */
    @Override // hyperion.ItemTarget
    public void onItemIconBound(ItemInfoWithIcon itemInfoWithIcon) {
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // In mode 0, nothing happens unless the folder's name view exists, because the
                // reloaded font is only relevant while that view is present.
                Folder folder = (Folder) callback;
                if (folder.nameView != null && ("primary_font_id".equals(key) || "pref_text_style".equals(key))) {
                    ColorUtil.loadPrimaryFont(folder.getContext(), new DispatchingCallback(7, this));
                }
                return;
            case 1:
                if (!"reflection_last_predictions".equals(key)) {
                    "pref_show_predictions".equals(key);
                }
                return;
            default:
                // Any mode other than 0 or 1 lands here, for example mode 2 from the two-argument
                // constructor.
                ProjektLauncher launcher = (ProjektLauncher) callback;
                PathInterpolator pathInterpolator = ProjektLauncher.interpolator;
                // Android passes a null key when preferences are cleared. That case is ignored,
                // because the string switch below would throw on null.
                if (key == null) {
                    return;
                }
                switch (key) {
                    // Recreating the activity rebuilds every view so that the new theme is
                    // applied.
                    case "dark_mode":
                        launcher.recreate();
                        return;
                    case "force_english_locale":
                        LocaleUtils.applyLocale(launcher);
                        return;
                    // Themed icons and icon shape keys run LauncherCoroutine on the launcher's scope.
                    case "themed_icons":
                    case "pref_draw_icon_shape_color_mode":
                    case "pref_draw_icon_shape_color_mode_color":
                    case "pref_draw_icon_back_shape":
                    case "pref_override_icon_shape":
                        kotlinx.coroutines.CoroutineScope coroutineScope = PrefsHolder.getScope(launcher);
                        LauncherCoroutine launcherCoroutine = new LauncherCoroutine(launcher, null, 18);
                        LauncherUtils.launch(coroutineScope, null, 0, new ScopedBlock(coroutineScope, launcherCoroutine, null, 7), 3);
                        return;
                    case "pref_icon_pack":
                        // If the app state or its folder cache does not exist yet, the icon pack
                        // change is dropped without retry.
                        LauncherAppState launcherAppState = LauncherAppState.peekInstance();
                        if (launcherAppState != null) {
                            FolderCache folderCache = launcherAppState.getFolderCache();
                            if (folderCache != null) {
                                HashSet hashSet = App.listeners;
                                folderCache.setIconPack(PrefsHolder.getPrefs().getIconPack(), false);
                                return;
                            }
                            return;
                        }
                        return;
                    // These layout and dock keys all launch the same reload coroutine on the
                    // launcher's preference scope, so changing any one of them triggers one
                    // reload.
                    case "pref_custom_dock_icon_size":
                    case "pref_custom_dock_icon_text_scale":
                    case "pref_desktop_columns":
                    case "pref_desktop_rows":
                    case "pref_hotseat_columns":
                    case "pref_hotseat_pages":
                    case "pref_padding_page":
                    case "pref_show_predictions":
                    case "pref_show_workspace_search_bar":
                    case "dock_height":
                    case "pref_full_width_widgets":
                    case "pref_smartspace":
                    case "pref_drawer_columns":
                    case "pref_show_dock_search_bar":
                    case "pref_enable_dock_icon_text":
                    case "pref_enable_icon_text_shadow":
                    case "pref_enable_icon_text_shadow_dock":
                    case "pref_drawer_row_height_scale":
                    case "pref_show_smartspace_in_dock":
                    case "pages_two_row_dock":
                    case "pages_show_app_drawer_icon":
                    case "pages_enable_dock":
                    case "pages_show_drawer_indicator":
                    case "pages_style_dock":
                        kotlinx.coroutines.CoroutineScope coroutineScope2 = PrefsHolder.getScope(launcher);
                        LauncherReloadCoroutine reloadCoroutine = new LauncherReloadCoroutine(launcher, null, 1);
                        LauncherUtils.launch(coroutineScope2, null, 0, new ScopedBlock(coroutineScope2, reloadCoroutine, null, 7), 3);
                        return;
                    // This key group launches a restart coroutine instead of a reload, for
                    // settings that this code applies only by restarting the launcher.
                    case "pages_dark_mode_gradient_summary":
                    case "pages_enable_dock_shadow":
                    case "drawer_folders":
                    case "drawer_tabs":
                    case "pages_close_drawer_on_pause":
                    case "pages_enable_drawer_navbar_tint":
                    case "pages_remember_drawer_position":
                    case "status_bar_icon_color":
                    case "status_navigation_bars":
                    case "folder_show_folder_name":
                    case "pages_enable_bounce_physics":
                    case "pages_promise_app":
                    case "app_search_prediction_divider_enabled":
                    case "pref_allowRotation":
                    case "pref_animation_speed":
                    case "pref_show_apps_in_folders_in_app_list":
                    case "pref_fade_on_desktop_swipe":
                    case "pref_show_folders_first":
                    case "key_overview_items":
                    case "page_indicator_mode":
                    case "page_indicator_style":
                    case "pref_swipe_down_action":
                    case "pref_two_finger_double_tap_action":
                    case "pref_two_finger_swipe_down_action":
                    case "pref_two_finger_swipe_up_action":
                    case "pref_double_tap_action":
                    case "pref_swipe_up_action":
                    case "pages_show_drawer_scroll_indicator":
                    case "key_scroll_wallpaper":
                    case "pages_style_indicator":
                        kotlinx.coroutines.CoroutineScope coroutineScope3 = PrefsHolder.getScope(launcher);
                        RestartLauncherCoroutine restartLauncherCoroutine = new RestartLauncherCoroutine(launcher, null, 0);
                        LauncherUtils.launch(coroutineScope3, null, 0, new ScopedBlock(coroutineScope3, restartLauncherCoroutine, null, 7), 3);
                        return;
                    // Keys not listed here are ignored.
                    default:
                        return;
                }
        }
    }

}
