/*
 * Builds, during composition, the settings category for iconography and returns it as a Holder
 * with four theme entries followed by two preference sections. The icon-style section merges icon
 * packs read from the launcher's folder cache, shape overrides and color modes zipped from
 * resource string arrays, and switches and lists bound to keys of the PrefsHolder composition
 * local. The notification-style section depends on a listener-status flow that is collected as
 * state, and it grows from one item to four once the status is known. The folder cache and the
 * status flow are kept in composition slots, so the order of slot, group and remember calls must
 * stay the same on every recomposition.
 */
package hyperion;

import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;

public abstract class IconographySettings
{
    /**
     * Fixed 40-unit height applied over the padding modifier; the padding arguments go unchanged
     * to the padding helper.
     */
    public static final Modifier DEFAULT = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.PaddingModifiers.padding(ContainerKeys.START, 0.0F, 6.0F, 1), 40.0F);

    /**
     * Must run inside a composition with $composer, because it consumes composition locals and
     * reads and writes slots. Each recomposition rebuilds the Holder; only slot-stored values
     * survive.
     */
    public static final Holder iconographyCategory(Argument $composer) {
        List categoryTitles = Collections.singletonList(InvocationHelper.resolveString(R.string.home_category_theme_subcategory_iconography, $composer));
        String string = InvocationHelper.resolveString(R.string.section_desktop, $composer);
        androidx.compose.ui.graphics.painter.Painter desktopIcon = StringResources.resolveDrawable(R.drawable.ic_desktop, $composer);
        // The four theme entries differ only in title, icon and key string, and they keep this
        // order in the returned list.
        ThemeItem theme = new ThemeItem(string, null, desktopIcon, false, "iconography_desktop", 58);
        String string2 = InvocationHelper.resolveString(R.string.section_dock, $composer);
        androidx.compose.ui.graphics.painter.Painter dockIcon = StringResources.resolveDrawable(R.drawable.ic_dock, $composer);
        ThemeItem theme2 = new ThemeItem(string2, null, dockIcon, false, "iconography_dock", 58);
        String string3 = InvocationHelper.resolveString(R.string.section_drawer, $composer);
        androidx.compose.ui.graphics.painter.Painter drawerIcon = StringResources.resolveDrawable(R.drawable.ic_drawer, $composer);
        ThemeItem theme3 = new ThemeItem(string3, null, drawerIcon, false, "iconography_drawer", 58);
        String string4 = InvocationHelper.resolveString(R.string.settings_folder_title, $composer);
        androidx.compose.ui.graphics.painter.Painter folderIcon = StringResources.resolveDrawable(R.drawable.ic_iconography_folder, $composer);
        ThemeItem theme4 = new ThemeItem(string4, null, folderIcon, false, "iconography_folder", 58);
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        PrefsHolder prefs = (PrefsHolder) $composer.consume(PrefsLocals.localPrefs);
        // The icon cache is looked up once and kept in the composition slot
        Object currentSlot = $composer.nextSlot();
        Object nextSlot = Markers.EMPTY;
        // This runs only on the first composition. The result is null when LauncherAppState has no
        // instance yet, and that null is stored too.
        if (currentSlot == nextSlot) {
            LauncherAppState peekInstance = LauncherAppState.peekInstance();
            currentSlot = ((peekInstance == null) ? null : peekInstance.getFolderCache());
            $composer.updateValue(currentSlot);
        }
        FolderCache from = (FolderCache) currentSlot;
        // obj stays null when no folder cache exists; loadThemePackages is called on every
        // composition before packageInfos is read.
        Map obj = null;
        if (from != null) {
            from.loadThemePackages();
            obj = from.packageInfos;
        }
        Map map = obj;
        LinkedHashMap linkedHashMap = null;
        // The empty start/end group with its own key marks which branch ran, so the composer can
        // match slots across recompositions. The same pattern is used for the list and
        // notification branches below.
        if (map == null) {
            $composer.startGroup(-1527451505);
            $composer.endGroup(false);
        }
        else {
            $composer.startGroup(-1527451504);
            // Each icon pack becomes an ActionItem labelled with the pack's name, whose click
            // lambda is remembered under a fixed key. LinkedHashMap keeps the source map's
            // iteration order.
            linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                IconPackEntry iconPack = (IconPackEntry) entry.getValue();
                linkedHashMap.put(key, new ActionItem(iconPack.name.toString(), ComposableLambdas.rememberLambda(133947424, new IconPackClick(10, iconPack), $composer)));
            }
            $composer.endGroup(false);
        }
        ArrayList result;
        if (linkedHashMap != null) {
            // The map is turned into a mutable list of pairs so the default entry can be inserted
            // at index 0. For example, packs a and b give [("", default), (a, …), (b, …)], and
            // toMap keeps that order.
            List filtered = MapsKt.toList(linkedHashMap);
            result = new ArrayList<>(filtered);
        }
        else {
            result = null;
        }
        List list = result;
        if (result == null) {
            $composer.startGroup(-1526908695);
            $composer.endGroup(false);
            list = null;
        }
        else {
            $composer.startGroup(-1526908694);
            String s = InvocationHelper.resolveString(R.string.icon_pack_default, $composer);
            // The default icon pack is listed first, under an empty key
            list.add(0, new Pair("", new ActionItem(s, ComposableLambdas.rememberLambda(-529332058, new LambdaDispatcher(9, context, s), $composer))));
            $composer.endGroup(false);
        }
        // Without a folder cache map2 is empty, so the icon pack list then offers no entries, not
        // even the default.
        Map map2;
        if (list != null) {
            map2 = MapsKt.toMap(list);
        }
        else {
            map2 = MapsKt.emptyMap();
        }
        // Values and names are paired by index. zip stops at the shorter array, and toMap keeps
        // the later name when a value repeats.
        final String[] stringArray = context.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        final String[] stringArray2 = context.getResources().getStringArray(R.array.icon_shape_override_paths_names);
        $composer.startGroup(-880501531);
        final Map shapeOverrides = MapsKt.toMap(ArraysKt.zip(stringArray, stringArray2));
        LinkedHashMap delegate2 = new LinkedHashMap(MapUtils.mapCapacity(shapeOverrides.size()));
        for (Map.Entry next : (Set<Map.Entry>) shapeOverrides.entrySet()) {
            Object key2 = next.getKey();
            // Each shape-override click lambda captures its own map entry together with the
            // context.
            delegate2.put(key2, new ActionItem((String) next.getValue(), ComposableLambdas.rememberLambda(476735694, new LambdaDispatcher(10, next, context), $composer)));
        }
        $composer.endGroup(false);
        final ValueHolder shapeDrawKey = prefs.shapeDrawKey;
        final ValueHolder colorModeKeyPref = prefs.colorModeKey;
        // Both preferences are read as State. cachedPrefState is cast to Boolean and
        // cachedPrefState2 to String below, so their stored types must match.
        final State cachedPrefState = CoroutineLauncher.resolveCached(shapeDrawKey, $composer);
        final State cachedPrefState2 = CoroutineLauncher.resolveCached(colorModeKeyPref, $composer);
        final String iconStyleTitle = InvocationHelper.resolveString(R.string.theming_category_icon_style, $composer);
        final ValueHolder iconStyleKey = prefs.iconStyleKey;
        final ListPrefItem obj2 = new ListPrefItem(iconStyleKey, InvocationHelper.resolveString(R.string.icon_pack_button_text, $composer), "%s", false, false, false, null, map2, 248);
        // Before Oreo, true is passed in this flag position for the shape override, shape draw and
        // color mode items, and in the matching position for the color item. The icon pack item
        // gets false there and the themed icons item always gets true.
        final ListPrefItem shapeOverridePref = new ListPrefItem(prefs.shapeOverrideKey, InvocationHelper.resolveString(R.string.icon_shape_override_label, $composer), "%s", false, false, !com.android.launcher3.Utilities.ATLEAST_OREO, null, delegate2, 184);
        final SwitchPrefItem elem = new SwitchPrefItem(prefs.themedIconsKey, InvocationHelper.resolveString(R.string.themed_icons, $composer), null, false, false, true, null, 188);
        final SwitchPrefItem switchPreference = new SwitchPrefItem(shapeDrawKey, InvocationHelper.resolveString(R.string.icon_shape_draw_label, $composer), null, false, false, !com.android.launcher3.Utilities.ATLEAST_OREO, null, 188);
        final String string5 = InvocationHelper.resolveString(R.string.icon_shape_color_mode_title, $composer);
        // b is the current shape-draw value. It is passed to the color mode item, so that item's
        // flag follows the shape-draw switch.
        final boolean b = (Boolean) cachedPrefState.getValue();
        final Map map4 = MapsKt.toMap(ArraysKt.zip(context.getResources().getStringArray(R.array.icon_shape_color_mode_values), context.getResources().getStringArray(R.array.icon_shape_color_mode_entries)));
        final LinkedHashMap delegate3 = new LinkedHashMap(MapUtils.mapCapacity(map4.size()));
        for (Map.Entry entry3 : (Set<Map.Entry>) map4.entrySet()) {
            delegate3.put(entry3.getKey(), new OptionLabel((String) entry3.getValue()));
        }
        final ListPrefItem preference = new ListPrefItem(colorModeKeyPref, string5, "%s", false, b, !com.android.launcher3.Utilities.ATLEAST_OREO, null, delegate3, 152);
        final ValueHolder colorKey = prefs.colorKey;
        final String string6 = InvocationHelper.resolveString(R.string.icon_shape_color_mode_color_title, $composer);
        final boolean b2 = !com.android.launcher3.Utilities.ATLEAST_OREO;
        // The color picker applies only when shapes are drawn with the "static" color mode
        final boolean staticColor = (Boolean) cachedPrefState.getValue() && ColorUtil.equalsNullable((String) cachedPrefState2.getValue(), "static");
        // staticColor example: shape draw true with mode "static" gives true; shape draw false
        // gives false whatever the mode. Items appear in array order, from icon pack through to
        // color.
        final BasePreference[] elements = new BasePreference[] { obj2, shapeOverridePref, elem, switchPreference, preference, new ToggleItem(colorKey, string6, false, staticColor, b2, 156) };
        final PreferenceSection preferenceSection = new PreferenceSection(iconStyleTitle, CollectionsCompat.listOf(elements));
        final PrefsHolder consumePrefs = (PrefsHolder) $composer.consume(PrefsLocals.localPrefs);
        final Context context2 = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The status flow is built only when the slot is empty and stored there, so recomposition
        // keeps collecting the same flow instead of creating a new one. nextSlot still holds the
        // empty-slot marker read earlier.
        Object currentSlot2 = $composer.nextSlot();
        if (currentSlot2 == nextSlot) {
            currentSlot2 = FlowKt.flow(new StatusProbe(context2, null, 26));
            $composer.updateValue(currentSlot2);
        }
        final Flow statusStream = (Flow) currentSlot2;
        final ListenerState unknownState = ListenerState.UNKNOWN;
        // The state stays UNKNOWN until the flow emits its first value.
        final State cachedPrefState3 = SnapshotStateKt.collectAsState(statusStream, unknownState, null, $composer, 48, 2);
        List notificationItems;
        // While the status is UNKNOWN the section holds only the status item. Once it is known,
        // the style, placement and size items are added after it.
        if ((ListenerState) cachedPrefState3.getValue() == unknownState) {
            $composer.startGroup(2082167730);
            notificationItems = Collections.singletonList(IconPackListener.createPreference((ListenerState) cachedPrefState3.getValue(), $composer));
            $composer.endGroup(false);
        }
        else {
            $composer.startGroup(2082317119);
            // b3 is true only for ON. The style, placement and size items receive it in the same
            // position, so they switch together with the listener status.
            final boolean b3 = (ListenerState) cachedPrefState3.getValue() == ListenerState.ON;
            final StatusPrefItem preference3 = IconPackListener.createPreference((ListenerState) cachedPrefState3.getValue(), $composer);
            final ValueHolder notificationStyleKey = consumePrefs.notificationStyleKey;
            final String string7 = InvocationHelper.resolveString(R.string.notification_indicator_style_title, $composer);
            final Map map5 = MapsKt.toMap(ArraysKt.zip(context2.getResources().getStringArray(R.array.notification_indicator_style_values), context2.getResources().getStringArray(R.array.notification_indicator_style_entries)));
            LinkedHashMap delegate4 = new LinkedHashMap(MapUtils.mapCapacity(map5.size()));
            for (Map.Entry element : (Set<Map.Entry>) map5.entrySet()) {
                delegate4.put(element.getKey(), new OptionLabel((String) element.getValue()));
            }
            final ListPrefItem preference4 = new ListPrefItem(notificationStyleKey, string7, "%s", false, b3, false, null, delegate4, 216);
            final ValueHolder badgePlacementKey = consumePrefs.badgePlacementKey;
            final String string8 = InvocationHelper.resolveString(R.string.notification_badge_placement, $composer);
            final Map map6 = MapsKt.toMap(ArraysKt.zip(context2.getResources().getStringArray(R.array.notification_badge_placement_values), context2.getResources().getStringArray(R.array.notification_badge_placement_entries)));
            // Reassigning delegate4 does not affect the style item, which already holds the
            // previous map object.
            delegate4 = new LinkedHashMap(MapUtils.mapCapacity(map6.size()));
            for (Map.Entry element : (Set<Map.Entry>) map6.entrySet()) {
                delegate4.put(element.getKey(), new OptionLabel((String) element.getValue()));
            }
            final ListPrefItem preference5 = new ListPrefItem(badgePlacementKey, string8, "%s", false, b3, false, null, delegate4, 216);
            final ValueHolder indicatorSizeKey = consumePrefs.indicatorSizeKey;
            final String string9 = InvocationHelper.resolveString(R.string.notification_indicator_size, $composer);
            // The indicator size slider covers 80 to 150 in steps of 1.
            final IntRange sizeRange = new IntRange(80, 150, 1);
            notificationItems = CollectionsCompat.listOf(new BasePreference[] { preference3, preference4, preference5, new SliderPreference(indicatorSizeKey, string9, false, b3, sizeRange, 476) });
            $composer.endGroup(false);
        }
        // The category key is "iconography", and the six items keep this order: the four theme
        // entries, then icon style, then notification style.
        return new Holder("iconography", categoryTitles, CollectionsCompat.listOf(new SettingItem[] { theme, theme2, theme3, theme4, preferenceSection, new PreferenceSection(InvocationHelper.resolveString(R.string.theming_category_notification_style, $composer), notificationItems) }));
    }
}
