/*
 * Renders the icon section of the item edit sheet with Compose, called from Java through the
 * runtime's plain calling convention. Each public composable opens a restart group under its own
 * fixed key, lays its parts out in a Column, then closes the group and, when Compose hands back a
 * scope, stores a lambda that calls the same method again with the same arguments so that section
 * alone can recompose. Text is drawn through a method handle to BasicText, looked up once when the
 * class loads. Icons in the pack lists are loaded lazily and kept in the composer's remembered
 * slots, so scrolling or recomposing does not load them again.
 */
package hyperion;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import projekt.launcher.R;

/**
 * The composables of the edit sheet's icon section (IconPackRow picks one by its stage) and a
 * helper of the scroll animations:
 * - drawableActionRow: the item's icon (tap opens the icon-pack chooser) and its editable label,
 *   with the reset and save buttons when the item allows actions;
 * - chooserRowSection: the installed icon packs, the default icons and the gallery picker;
 * - packRowSection: the icons of the chosen pack by their groups (packGroup each), or the apps'
 *   own icons in a grid; a tap picks one;
 * - labeledSection: a tappable label above its items (sectionLabel: the label and its text field,
 *   sectionItems: the items to pick from).
 * Subclasses are lazy-layout interval contents whose intervals are their PriorityTree.
 */
public abstract class IconPackSectionKt extends LazyLayoutIntervalContent {
    // Compose's BasicText; its JVM name carries the value-class suffix, which Java cannot spell.
    private static final MethodHandle BASIC_TEXT;

    static {
        // The method type must list every JVM parameter of BasicText, including the trailing
        // Composer, the changed flags and the defaults mask. If any type differs, findStatic
        // throws and the lookup fails as soon as the class loads.
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-RWo7tUw",
                    MethodType.methodType(void.class, String.class, Modifier.class, TextStyle.class, Function1.class, int.class,
                            boolean.class, int.class, int.class, ColorProducer.class, TextAutoSize.class, Composer.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            // A throw here fails class initialization, so every later use of this class in the
            // process fails too, not only text drawing.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Supplies the intervals of the lazy layout; getIntervals reads it on every call, so a
     * subclass that returns a new tree changes the intervals from then on.
     */
    public abstract PriorityTree getTree();

    @Override
    public IntervalList getIntervals() {
        return getTree();
    }

    // Within the half-pixel tolerance of the scroll animations.
    public static boolean isNearZero(float value) {
        // The bound is strict: 0.49f counts as zero, while 0.5f and -0.5f do not.
        return Math.abs(value) < 0.5f;
    }

    /**
     * onClick runs on a tap of the 56 dp icon, onLabel gets each edit of the label field, onReset
     * is bound to the revert button and onIcon to the save button. The button row exists only
     * while enabled is true.
     */
    public static void drawableActionRow(Drawable icon, String label, Task onClick, ValueFunction onLabel, Task onReset, boolean enabled, Task onIcon, Argument composer, int changed) {
        // The key names this group in the composition's slot table and must stay the same across
        // recompositions, or Compose treats the group as new and drops its remembered state.
        composer.startRestartGroup(1186449413);
        ColumnKt.Column(IconPackStyles.section, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                            (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                                Composer row = (Composer) r;
                                // The content description is the icon-chooser string, so
                                // accessibility services read the icon as that action.
                                image(IconPackStyles.painter(icon), StringResources_androidKt.stringResource(R.string.icon_chooser, row, 0), IconPackStyles.icon(56.0f, onClick), row);
                                BasicTextFieldKt.BasicTextField(label, (Function1) onLabel, IconPackStyles.labelField, false, false,
                                        IconPackStyles.body, null, null, true, 0, 0, null, null, null, null, null, row, 0, 0, 65240);
                                return Unit.INSTANCE;
                            }, column, 0, 0);
                    // With enabled false the row is left out entirely, so neither onReset nor
                    // onIcon can be triggered.
                    if (enabled) {
                        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(),
                                (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                                    Composer row = (Composer) r;
                                    // Revert comes before save, so in the end-aligned row save
                                    // sits at the far right.
                                    iconButton(android.R.drawable.ic_menu_revert, onReset, row);
                                    iconButton(android.R.drawable.ic_menu_save, onIcon, row);
                                    return Unit.INSTANCE;
                                }, column, 0, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // A null scope means Compose needs no restart lambda for this group, so none is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // OR-ing 1 into changed sets the low flag bit, so the restarted call recomposes
            // instead of skipping; DrawableActionTask carries the arguments for that call.
            scope.updateScope((Function2) new DrawableActionTask(icon, label, onClick, onLabel, onReset, enabled, onIcon, changed | 1));
        }
    }

    /**
     * packs holds Pairs: the first part is the pack key, passed to onPick and packIcon, and the
     * second is the label shown. The order is the header with its close button, the gallery row,
     * the default-icons row, then the scrolling list of packs.
     */
    public static void chooserRowSection(String title, List packs, Task onGallery, Task onDefault, ValueFunction onPick, Task onClose, ValueFunction packIcon, Argument composer, int changed) {
        composer.startRestartGroup(-1420866934);
        ColumnKt.Column(IconPackStyles.section, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    header(title, android.R.drawable.ic_menu_close_clear_cancel, onClose, column);
                    RowKt.Row(IconPackStyles.row(onGallery), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                            (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                                Composer row = (Composer) r;
                                image(PainterResources_androidKt.painterResource(android.R.drawable.ic_menu_gallery, row, 0), null,
                                        IconPackStyles.icon(40.0f, onGallery), row);
                                return Unit.INSTANCE;
                            }, column, 0, 0);
                    text(StringResources_androidKt.stringResource(R.string.icon_pack_default, column, 0), IconPackStyles.row(onDefault),
                            IconPackStyles.body, column);
                    // One item lambda serves every row; the lazy list passes the boxed index,
                    // which picks that row's Pair from packs.
                    Function4<Object, Object, Object, Object, Object> item = (itemScope, index, i, itemFlags) -> {
                        Composer itemComposer = (Composer) i;
                        Pair pack = (Pair) packs.get((Integer) index);
                        // pick captures only this row's key, so the row tap and the icon tap both
                        // report the same pack.
                        Function0<Object> pick = () -> onPick.apply(pack.getFirst());
                        RowKt.Row(IconPackStyles.row(pick), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                                (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                                    Composer row = (Composer) r;
                                    // packIcon turns the key into a Drawable; a null or zero-size
                                    // result draws as a transparent square through
                                    // IconPackStyles.painter.
                                    image(IconPackStyles.painter((Drawable) packIcon.apply(pack.getFirst())), null,
                                            IconPackStyles.icon(40.0f, pick), row);
                                    text((String) pack.getSecond(), IconPackStyles.labelField, IconPackStyles.body, row);
                                    return Unit.INSTANCE;
                                }, itemComposer, 0, 0);
                        return Unit.INSTANCE;
                    };
                    // A null packs gives zero rows, so the item lambda never runs and never calls
                    // packs.get.
                    int count = packs == null ? 0 : packs.size();
                    LazyDslKt.LazyColumn(IconPackStyles.list, null, null, false, null, null, null, false, null,
                            (Function1) (Function1<Object, Object>) list -> {
                                ((LazyListScope) list).items(count, null, (Function1) (Function1<Object, Object>) index -> null, (Function4) item);
                                return Unit.INSTANCE;
                            }, column, 0, 510);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                chooserRowSection(title, packs, onGallery, onDefault, onPick, onClose, packIcon, Argument.of(c), changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * icons holds Pairs whose first part goes back through onPick and whose second part is the
     * icon data handed to loadIcon and iconName. The first entry alone chooses the layout: pack
     * data gives the grouped list, anything else gives the grid.
     */
    public static void packRowSection(String title, List icons, BinaryFunction onPick, ValueFunction loadIcon, Task onRefresh, ValueFunction iconName, Argument composer, int changed) {
        composer.startRestartGroup(-1109427503);
        ColumnKt.Column(IconPackStyles.section, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    header(title, android.R.drawable.ic_menu_rotate, onRefresh, column);
                    // A null or empty list gives null here and falls through to the grid with a
                    // count of zero.
                    Pair first = icons == null || icons.isEmpty() ? null : (Pair) icons.get(0);
                    if (first != null && first.getSecond() instanceof IconPackDrawableData) {
                        // A pack's icons by their groups (drawable.xml's categories): one PackLoader
                        // each (ActionRunnable kind 3); a picked icon goes on by name, then the sheet
                        // is flagged for its reload.
                        String pack = ((IconPackDrawableData) first.getSecond()).iconPackPackageName;
                        // The group names are copied into a new list, so the lazy list indexes a
                        // fixed snapshot even if the cache's map changes later in this
                        // composition.
                        List groups = new ArrayList(folderCache(column).drawableGroups.keySet());
                        ValueFunction pick = new ValueFunction() {
                            @Override
                            public Object apply(Object name) {
                                // A picked name is wrapped as pack data for loadIcon, and onPick
                                // gets the name together with the loaded drawable.
                                return onPick.invoke(name, loadIcon.apply(new IconPackDrawableData(pack, (String) name)));
                            }
                        };
                        LazyDslKt.LazyColumn(IconPackStyles.list, null, null, false, null, null, null, false, null,
                                (Function1) new ActionRunnable(groups, new ArrayList(Collections.nCopies(groups.size(), pack)), pick, onRefresh, 3),
                                column, 0, 510);
                        // Returning here keeps the grid below from being built in pack mode.
                        return Unit.INSTANCE;
                    }
                    Function4<Object, Object, Object, Object, Object> cell = (itemScope, index, i, itemFlags) -> {
                        Composer cellComposer = (Composer) i;
                        Pair entry = (Pair) icons.get((Integer) index);
                        // The drawable is loaded once per entry while the cell stays composed.
                        boolean entryChanged = cellComposer.changed(entry);
                        Object drawable = cellComposer.rememberedValue();
                        // The empty marker means the slot was never written, which is the first
                        // composition of this cell.
                        if (entryChanged || drawable == Markers.EMPTY) {
                            drawable = loadIcon.apply(entry.getSecond());
                            cellComposer.updateRememberedValue(drawable);
                        }
                        // The loaded drawable is copied into a variable the click lambda can
                        // capture, since drawable is reassigned above.
                        Object picked = drawable;
                        image(IconPackStyles.painter((Drawable) picked), (String) iconName.apply(entry.getSecond()),
                                IconPackStyles.icon(56.0f, () -> onPick.invoke(entry.getFirst(), picked)), cellComposer);
                        return Unit.INSTANCE;
                    };
                    int count = icons == null ? 0 : icons.size();
                    LazyGridDslKt.LazyVerticalGrid(IconPackStyles.iconCells, IconPackStyles.list, null, null, false, null, null, null,
                            false, null,
                            (Function1) (Function1<Object, Object>) grid -> {
                                ((LazyGridScope) grid).items(count, null, null, (Function1) (Function1<Object, Object>) index -> null, (Function4) cell);
                                return Unit.INSTANCE;
                            }, column, 0, 0, 1020);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                packRowSection(title, icons, onPick, loadIcon, onRefresh, iconName, Argument.of(c), changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // One group of a pack's icons (PackLoader): the group's name above its icons; a tap hands the
    // icon's name to onPick, then runs after (LauncherTask kind 6).
    public static void packGroup(String groupName, String iconPack, ValueFunction onPick, Task after, Composer composer) {
        // The cache is found again through the composition's context each time the group composes.
        FolderCache cache = folderCache(composer);
        // A group name missing from the map gives an empty list, so only the title shows and no
        // icon is loaded.
        List<String> names = cache.drawableGroups.getOrDefault(groupName, new ArrayList<>());
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    // A null or empty group name leaves out the title line; the icons are still
                    // shown.
                    if (groupName != null && !groupName.isEmpty()) {
                        text(groupName, Modifier.Companion, IconPackStyles.title, column);
                    }
                    FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getTop(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                            (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                                Composer row = (Composer) r;
                                // The remembered slots follow the order of names, so at each
                                // position changed compares with the name stored there; a moved or
                                // replaced name loads its drawable again.
                                for (String name : names) {
                                    // The drawable is loaded once per name while the group stays composed.
                                    boolean nameChanged = row.changed(name);
                                    Object drawable = row.rememberedValue();
                                    if (nameChanged || drawable == Markers.EMPTY) {
                                        drawable = cache.loadDrawable(iconPack, name);
                                        row.updateRememberedValue(drawable);
                                    }
                                    // Each icon's content description is its name, and a tap goes
                                    // through a LauncherTask holding that name, onPick and after.
                                    image(IconPackStyles.painter((Drawable) drawable), name,
                                            IconPackStyles.icon(56.0f, new LauncherTask(name, onPick, after, 6)), row);
                                }
                                return Unit.INSTANCE;
                            }, column, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // The app's icon-pack cache (the edit sheet's cacheModel).
    private static FolderCache folderCache(Composer composer) {
        // The app state is looked up again on every call; no reference is kept between
        // compositions.
        return LauncherAppState.getInstance((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getFolderCache();
    }

    /**
     * labelContent is drawn inside a tappable box that runs listener, and itemsContent is drawn
     * below it in the same column. defaults passes unchanged into the restart call.
     */
    public static void labeledSection(MeasurePolicy labelContent, Task listener, MeasurePolicy itemsContent, Argument composer, int changed, int defaults) {
        composer.startRestartGroup(-873114287);
        ColumnKt.Column(IconPackStyles.section, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    BoxKt.Box(IconPackStyles.row(listener), Alignment.Companion.getTopStart(), false,
                            (Function3) (Function3<Object, Object, Object, Object>) (boxScope, b, boxFlags) -> {
                                // Both contents get 0 as their changed flags, so they cannot skip
                                // on the strength of their caller's flags.
                                labelContent.invoke((Composer) b, 0);
                                return Unit.INSTANCE;
                            }, column, 0, 0);
                    itemsContent.invoke(column, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                labeledSection(labelContent, listener, itemsContent, Argument.of(c), changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * When enabled, text is an editable field that reports each edit to onChange; otherwise it is
     * plain text with the same modifier and style, so the layout does not move when enabled flips.
     */
    public static void sectionLabel(String label, String text, boolean enabled, ValueFunction onChange, Argument composer, int changed) {
        composer.startRestartGroup(1625130262);
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    text(label, Modifier.Companion, IconPackStyles.title, column);
                    if (enabled) {
                        BasicTextFieldKt.BasicTextField(text, (Function1) onChange, IconPackStyles.labelField, false, false,
                                IconPackStyles.body, null, null, true, 0, 0, null, null, null, null, null, column, 0, 0, 65240);
                    } else {
                        text(text, IconPackStyles.labelField, IconPackStyles.body, column);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                sectionLabel(label, text, enabled, onChange, Argument.of(c), changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // The items to pick from; the one equal to label shows as chosen. Tapping an item picks it
    // while the section is enabled.
    public static void sectionItems(List items, String label, boolean enabled, ValueFunction onSelect, ValueFunction onChange, Argument composer, int changed) {
        // items must not be null, since the loop reads it directly; a null element shows as the
        // text "null" through String.valueOf.
        composer.startRestartGroup(-1290764551);
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3) (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    Composer column = (Composer) c;
                    for (Object item : items) {
                        String name = String.valueOf(item);
                        // Disabled items get the padded section modifier with no click handler, so
                        // taps do nothing.
                        Modifier modifier = enabled ? IconPackStyles.row(() -> onSelect.apply(item)) : IconPackStyles.section;
                        // Matching is on the shown string, so every item equal to label is
                        // highlighted; for items A and B with label "B", only B is drawn in the
                        // title style.
                        text(name, modifier, name.equals(label) ? IconPackStyles.title : IconPackStyles.body, column);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                sectionItems(items, label, enabled, onSelect, onChange, Argument.of(c), changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    // A title with an icon button at its end.
    private static void header(String title, int buttonIcon, Task onButton, Composer composer) {
        // SpaceBetween puts the title at the start and the button at the far end of the row.
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(),
                (Function3) (Function3<Object, Object, Object, Object>) (rowScope, r, rowFlags) -> {
                    Composer row = (Composer) r;
                    text(title, Modifier.Companion, IconPackStyles.title, row);
                    iconButton(buttonIcon, onButton, row);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    private static void iconButton(int icon, Task onClick, Composer composer) {
        // Buttons get no content description and a 40 dp tappable area.
        image(PainterResources_androidKt.painterResource(icon, composer, 0), null, IconPackStyles.icon(40.0f, onClick), composer);
    }

    // Image(painter, contentDescription, modifier) with the other arguments at their defaults.
    private static void image(Painter painter, String description, Modifier modifier, Composer composer) {
        ImageKt.Image(painter, description, modifier, null, null, 0.0f, null, composer, 0, 120);
    }

    // BasicText(text, modifier, style) with the other arguments at their defaults.
    private static void text(String text, Modifier modifier, TextStyle style, Composer composer) {
        try {
            // The arguments follow the handle's type: text, modifier and style, then the remaining
            // parameters left at their defaults, and finally the composer, its changed flags and
            // the defaults mask.
            BASIC_TEXT.invoke(text, modifier, style, (Function1) null, 0, false, 0, 0, (ColorProducer) null,
                    (TextAutoSize) null, composer, 0, 1016);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The home screen's swipe down: runs the action stored in pref_swipe_down_action (the notification shade by default). */
    public static void openSettings(BaseLauncher launcher, android.graphics.PointF point) {
        // The preference key and the fallback action name go to GestureListener.runAction together
        // with the launcher and the touch point.
        GestureListener.runAction(launcher, "pref_swipe_down_action", "qs_pulldown", point);
    }
}
