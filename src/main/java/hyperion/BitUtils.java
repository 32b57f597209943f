package hyperion;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInteropUtils_androidKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Static helpers the first commit's classes call. setContent: tabs over a horizontal pager (the
 * action chooser's pages); a tab shows its page, and the page shown marks its tab. showItems: the
 * entries of a settings screen.
 */
public final class BitUtils {
    // Compose's HorizontalPager; its JVM name carries the value-class suffix, which Java cannot
    // spell.
    private static final MethodHandle HORIZONTAL_PAGER;

    static {
        try {
            HORIZONTAL_PAGER = MethodHandles.publicLookup().findStatic(PagerKt.class, "HorizontalPager--8jOkeI",
                    MethodType.methodType(void.class, PagerState.class, Modifier.class, PaddingValues.class, PageSize.class,
                            int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class,
                            boolean.class, Function1.class, NestedScrollConnection.class, SnapPosition.class,
                            OverscrollEffect.class, Function4.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Compose's toMotionEventScope / toCancelMotionEventScope (same suffix problem).
    private static final MethodHandle MOTION_EVENT_SCOPE;
    private static final MethodHandle CANCEL_MOTION_EVENT_SCOPE;

    static {
        MethodType type = MethodType.methodType(void.class, PointerEvent.class, long.class, Function1.class);
        try {
            MOTION_EVENT_SCOPE = MethodHandles.publicLookup().findStatic(PointerInteropUtils_androidKt.class,
                    "toMotionEventScope-d-4ec7I", type);
            CANCEL_MOTION_EVENT_SCOPE = MethodHandles.publicLookup().findStatic(PointerInteropUtils_androidKt.class,
                    "toCancelMotionEventScope-d-4ec7I", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private BitUtils() {
    }

    // One tab per title over the pager; content(scope, page) draws a page.
    public static void setContent(List titles, Function4 content, Composer composer, int changed) {
        PagerState state = PagerStateKt.rememberPagerState(0, 0.0F, (Function0<Integer>) titles::size, composer, 0, 0);
        ColumnKt.Column(ListRowStyles.page, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                    RowKt.Row(ListRowStyles.tabs, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                            (Function3<RowScope, Composer, Integer, Unit>) (row, rc, rch) -> {
                                for (int i = 0; i < titles.size(); i++) {
                                    int page = i;
                                    boolean selected = state.getCurrentPage() == page;
                                    TextComponent.text((String) titles.get(page), ListRowStyles.tab(new LayoutWeightElement(1.0F, true),
                                            selected, () -> {
                                                state.requestScrollToPage(page, 0.0F);
                                                return Unit.INSTANCE;
                                            }), ListRowStyles.tabLabel(selected), rc);
                                }
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    pager(state, (Function4<PagerScope, Integer, Composer, Integer, Unit>) (scope, page, pc, pch) -> {
                        content.invoke(Page.INSTANCE, page, pc, 0);
                        return Unit.INSTANCE;
                    }, c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // The entries of a settings screen, one below the other in a scrolling column: a link
    // (ThemeItem) opens its screen through navigator, a section (PreferenceSection) shows its
    // title over its visible preferences, and a preference shows its title. scope is the content
    // scope the screen is drawn in.
    public static void showItems(List items, Navigator navigator, Modifier modifier, Object scope, Composer composer, int changed) {
        ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
        // a search result's row (?highlight=) is marked, and the page scrolls to it
        ChildNode current = navigator == null ? null : navigator.getCurrent();
        String highlight = current == null || current.arguments == null ? null : current.arguments.getString("highlight");
        Modifier page = ScrollKt.verticalScroll(modifier == null ? ListRowStyles.page : modifier, scroll, true, null, false);
        ColumnKt.Column(page, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                    for (Object item : items) {
                        // One movable group per entry, so an entry keeps its state when the list changes;
                        // a page builds its entries anew on each pass, so they are keyed by title.
                        c.startMovableGroup(-1, item instanceof BasePreference ? ((BasePreference) item).getTitle()
                                : item instanceof PreferenceSection ? ((PreferenceSection) item).title : item);
                        if (item instanceof ThemeItem) {
                            ThemeItem link = (ThemeItem) item;
                            TextComponent.text(link.title, ListRowStyles.row(() -> {
                                Navigator.navigate(navigator, link.route);
                                return Unit.INSTANCE;
                            }), ListRowStyles.label, c);
                        } else if (item instanceof PreferenceSection) {
                            PreferenceSection section = (PreferenceSection) item;
                            TextComponent.text(section.title, ListRowStyles.headerRow, ListRowStyles.header, c);
                            for (Object child : section.items) {
                                preference(child, highlight, scroll, current, c);
                            }
                        } else {
                            preference(item, highlight, scroll, current, c);
                        }
                        c.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // The row to highlight is marked; once placed the page scrolls to it and the highlight is
    // consumed, as HighlightRemover does on a lazy list.
    private static void preference(Object item, String highlight, ScrollState scroll, ChildNode entry, Composer composer) {
        if (highlight == null || !(item instanceof BasePreference) || !highlight.equals(((BasePreference) item).getTitle())) {
            preference(item, composer);
            return;
        }
        ColumnKt.Column(ListRowStyles.marked(scroll, () -> {
                    entry.arguments.remove("highlight");
                    return Unit.INSTANCE;
                }), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                    preference(item, c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // A visible preference: a switch shows its state and a tap flips it, a list shows the chosen
    // entry and a tap opens its entries below it, a slider row moves its value; a change goes through
    // TypedValueDispatcher, which stores it when the preference accepts it; a status row shows its
    // summary under its title and a tap runs its task; a tap on a colour opens its colour list. Other rows show their title.
    private static void preference(Object item, Composer composer) {
        if (!(item instanceof BasePreference) || !((BasePreference) item).isVisible()) {
            return;
        }
        BasePreference row = (BasePreference) item;
        // Its own group, so what a row remembers stays with it when a row above opens its entries.
        composer.startMovableGroup(-3, row.getTitle());
        preference(row, Argument.of(composer), composer);
        composer.endMovableGroup();
    }

    private static void preference(BasePreference row, Argument argument, Composer composer) {
        Object item = row;
        if (item instanceof SwitchPrefItem) {
            SwitchPrefItem toggle = (SwitchPrefItem) item;
            boolean checked = Boolean.TRUE.equals(CoroutineLauncher.resolveCached(toggle.pref, argument).getValue());
            TypedValueDispatcher change = new TypedValueDispatcher(toggle, scope(composer), 0);
            RowKt.Row(ListRowStyles.headerRow, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                    (Function3<RowScope, Composer, Integer, Unit>) (r, rc, rf) -> {
                        // an app's switch shows the app's icon before its label
                        rc.startReplaceGroup(toggle.icon == null ? 1 : 2);
                        if (toggle.icon != null) {
                            androidx.compose.foundation.ImageKt.Image(toggle.icon, null, ListRowStyles.icon, null, null, 0.0F, null, rc, 0, 120);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(ListRowStyles.iconGap, rc, 0);
                        }
                        rc.endReplaceGroup();
                        TextComponent.text(toggle.title, r.weight(Modifier.Companion, 1.0F, true), ListRowStyles.label, rc);
                        // a tap flips the switch (DeferredCallback)
                        BoxKt.Box(ListRowStyles.checkbox(checked, toggle.enabled, (Function0) new DeferredCallback(change, checked, 0)), rc, 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else if (item instanceof ListPrefItem) {
            ListPrefItem list = (ListPrefItem) item;
            Object value = CoroutineLauncher.resolveCached(list.pref, argument).getValue();
            Object remembered = composer.rememberedValue();
            if (remembered == Markers.EMPTY) {
                remembered = new MutableValue(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) remembered;
            TypedValueDispatcher change = new TypedValueDispatcher(list, scope(composer), 1);
            // an app or an app's shortcut shows the entry of its prefix
            Object chosen = list.entries.get(value instanceof String && ((String) value).indexOf(';') > 0
                    ? ((String) value).substring(0, ((String) value).indexOf(';') + 1) : value);
            String summary = chosen instanceof OptionLabel ? String.format(list.summary == null ? "%s" : list.summary,
                    ((OptionLabel) chosen).label) : null;
            // a tap opens the entries, or closes them when open (BooleanSetterTask2)
            boolean open = Boolean.TRUE.equals(expanded.getValue());
            TextComponent.text(summary == null ? list.title : list.title + "\n" + summary, list.enabled
                    ? ListRowStyles.row(new BooleanSetterTask2(!open, expanded.getSetter(), true, expanded))
                    : ListRowStyles.headerRow, ListRowStyles.label, composer);
            if (open) {
                // a tap on an entry picks its value by its place (IndexedListFunction)
                java.util.ArrayList<ListEntry> values = new java.util.ArrayList<>();
                for (Object key : list.entries.keySet()) {
                    ListEntry entry = new ListEntry();
                    entry.value = key;
                    values.add(entry);
                }
                IndexedListFunction pick = new IndexedListFunction(null, values);
                int index = 0;
                for (Object entry : list.entries.entrySet()) {
                    int position = index++;
                    Object key = ((java.util.Map.Entry) entry).getKey();
                    Object label = ((java.util.Map.Entry) entry).getValue();
                    composer.startMovableGroup(-2, key);
                    if (((String) key).endsWith(";")) {
                        // a gesture's app or app's shortcut, picked below its entry
                        GestureTargets.entry((String) key, ((OptionLabel) label).label, String.valueOf(value).startsWith((String) key),
                                change, () -> {
                                    expanded.setValue(Boolean.FALSE);
                                    return Unit.INSTANCE;
                                }, composer);
                    } else {
                    TextComponent.text((key.equals(value) ? "\u25CF " : "\u25CB ") + ((OptionLabel) label).label,
                            ListRowStyles.row(() -> {
                                expanded.setValue(Boolean.FALSE);
                                change.invoke(pick.call(position));
                                return Unit.INSTANCE;
                            }), ListRowStyles.label, composer);
                    }
                    composer.endMovableGroup();
                }
            }
        } else if (item instanceof SliderPreference) {
            SliderPreference slider = (SliderPreference) item;
            Object value = CoroutineLauncher.resolveCached(slider.pref, argument).getValue();
            Object remembered = composer.rememberedValue();
            if (remembered == Markers.EMPTY) {
                remembered = new MutableValue[] {new MutableValue(value), new MutableValue(Boolean.FALSE)};
                composer.updateRememberedValue(remembered);
            }
            MutableValue[] states = (MutableValue[]) remembered;
            // The slider follows the stored value until the user moves it.
            if (!Boolean.TRUE.equals(states[1].getValue()) && value != null) {
                states[0].setValue(value);
            }
            TextComponent.text(slider.title, ListRowStyles.headerRow, ListRowStyles.label, composer);
            ColumnKt.Column(ListRowStyles.sliderRow, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3<ColumnScope, Composer, Integer, Unit>) (column, cc, cf) -> {
                        new ContentLambda2(true, slider, new TypedValueDispatcher(slider, scope(cc), 2), states[0], states[1])
                                .invoke(SettingsContent.Scope.INSTANCE, slider.enabled ? 1.0F : 0.38F, Argument.of(cc), 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else if (item instanceof FloatSetting) {
            // a float over 0..1: its title over a slider whose every move is stored
            FloatSetting fraction = (FloatSetting) item;
            Object value = CoroutineLauncher.resolveCached(fraction.pref, argument).getValue();
            TypedValueDispatcher change = new TypedValueDispatcher(fraction, scope(composer), 3);
            TextComponent.text(fraction.title, ListRowStyles.headerRow, ListRowStyles.label, composer);
            SliderComponent.slider(value == null ? 0.0F : ((Number) value).floatValue(), (Function1) change,
                    ListRowStyles.sliderRow, true, kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F), null, null, null, composer, 0);
        } else if (item instanceof RegistryImpl) {
            // a set: its title over its entries, each marked when chosen; a tap adds or removes it
            RegistryImpl set = (RegistryImpl) item;
            java.util.Set chosen = (java.util.Set) CoroutineLauncher.resolveCached(set.currentItems, argument).getValue();
            TypedValueDispatcher change = new TypedValueDispatcher(set, scope(composer), 6);
            TextComponent.text(set.title, ListRowStyles.headerRow, ListRowStyles.label, composer);
            for (Object entry : set.entries.entrySet()) {
                Object key = ((java.util.Map.Entry) entry).getKey();
                composer.startMovableGroup(-2, key);
                TextComponent.text((chosen.contains(key) ? "\u2611 " : "\u2610 ") + ((OptionLabel) ((java.util.Map.Entry) entry).getValue()).label,
                        ListRowStyles.row(() -> {
                            java.util.Set next = new java.util.LinkedHashSet(chosen);
                            if (!next.remove(key)) {
                                next.add(key);
                            }
                            change.invoke(next);
                            return Unit.INSTANCE;
                        }), ListRowStyles.label, composer);
                composer.endMovableGroup();
            }
        } else if (item instanceof ToggleItem) {
            // a colour: a tap opens its colour list below it (SettingsScreenLambda 1), or closes it;
            // the list's source is the theme's palette, "follow_system" while closed
            ToggleItem color = (ToggleItem) item;
            Object remembered = composer.rememberedValue();
            if (remembered == Markers.EMPTY) {
                remembered = new MutableValue("follow_system");
                composer.updateRememberedValue(remembered);
            }
            MutableValue source = (MutableValue) remembered;
            boolean open = !"follow_system".equals(source.getValue());
            TextComponent.text(color.title, color.enabled ? ListRowStyles.row(() -> {
                source.setValue(open ? "follow_system" : "palette");
                return Unit.INSTANCE;
            }) : ListRowStyles.headerRow, ListRowStyles.label, composer);
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3<ColumnScope, Composer, Integer, Unit>) (column, cc, cf) -> {
                        new SettingsScreenLambda(source, new PrefsHolder(color.pref), 1).invoke(new SettingsArgs(column), Argument.of(cc), 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else if (item instanceof FontPreview) {
            TextComponent.text(row.getTitle(), ListRowStyles.headerRow,
                    ListRowStyles.font(ListRowStyles.label, ((FontPreview) item).typeface), composer);
        } else if (item instanceof NameField) {
            // its title over the box the name is typed into
            NameField field = (NameField) item;
            TextComponent.text(field.title, ListRowStyles.headerRow, ListRowStyles.label, composer);
            // typed in the theme's text colour, its cursor in the theme's accent
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField((String) field.text.getValue(),
                    (Function1) field.text.getSetter(), ListRowStyles.headerRow, false, false,
                    ListRowStyles.themed(ListRowStyles.label, (ListRowStyles.RowColors) composer.consume(ListRowStyles.LOCAL_ROW_COLORS)),
                    null, null, true, 0, 0, null, null, null,
                    new BorderStyle(((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).accentColor).brush,
                    null, composer, 0, 0, 48856);
        } else if (item instanceof StatusPrefItem) {
            StatusPrefItem status = (StatusPrefItem) item;
            TextComponent.text(status.summary == null ? status.title : status.title + "\n" + status.summary, status.onClick == null
                    ? ListRowStyles.headerRow : ListRowStyles.row(() -> {
                        status.onClick.invoke();
                        return Unit.INSTANCE;
                    }), ListRowStyles.label, composer);
        } else {
            TextComponent.text(row.getTitle(), ListRowStyles.headerRow, ListRowStyles.label, composer);
        }
    }

    // The scope a row's change is stored in: the settings activity's lifecycle.
    private static kotlinx.coroutines.CoroutineScope scope(Composer composer) {
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return PrefsHolder.getScope((androidx.lifecycle.LifecycleOwner) context);
    }

    // HorizontalPager(state, modifier, pageContent); 16380 leaves the arguments between the
    // modifier and the content at their defaults.
    private static void pager(PagerState state, Function4 pageContent, Composer composer) {
        try {
            HORIZONTAL_PAGER.invoke(state, ListRowStyles.page, (PaddingValues) null, (PageSize) null, 0, 0.0F,
                    (Alignment.Vertical) null, (TargetedFlingBehavior) null, false, false, (Function1) null,
                    (NestedScrollConnection) null, (SnapPosition) null, (OverscrollEffect) null, pageContent, composer, 0, 0,
                    16380);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // The scope a page is drawn in.
    static final class Page implements ContentScope, PagerScope {
        static final Page INSTANCE = new Page();
    }

    /**
     * Hands block the pointer event's MotionEvent moved by -offset (the packed offset of the node in
     * the root), as an ACTION_CANCEL when cancel is set (Compose's pointer interop).
     */
    public static void applyOffset(PointerEvent event, long offset, Function1<? super android.view.MotionEvent, Unit> block,
            boolean cancel) {
        try {
            (cancel ? CANCEL_MOTION_EVENT_SCOPE : MOTION_EVENT_SCOPE).invoke(event, offset, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    // The runtime's updateChangedFlags (under five names): the flags a restart block passes when it
    // composes again.
    public static int computeMask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int forIndex(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int withFlag(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int nextPowerOfTwo(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
