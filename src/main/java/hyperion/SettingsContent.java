package hyperion;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The settings screen (SettingsActivity's content). It keeps a navigator whose graph holds the
 * settings routes (LambdaDispatcher2 kind 27), starts at "home" (with the smartspace settings or,
 * for Sesame's CONFIG_INTEGRATION, the integrations on top when the activity asks for them) and
 * shows the content of the route on top of the back stack; the back stack's current entry is a
 * snapshot state, so navigating recomposes the screen. Back goes to the screen before; on the home
 * screen it leaves the settings.
 */
public final class SettingsContent implements Function2<Object, Object, Object> {
    public final boolean configIntegration;
    public final boolean launchSmartspaceSettings;
    public final SettingsActivity activity;
    public final boolean firstRun;

    public SettingsContent(boolean configIntegration, boolean launchSmartspaceSettings, SettingsActivity activity, boolean firstRun) {
        this.configIntegration = configIntegration;
        this.launchSmartspaceSettings = launchSmartspaceSettings;
        this.activity = activity;
        this.firstRun = firstRun;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        int flags = (Integer) changed;
        if (!argument.shouldExecute((flags & 3) != 2, flags & 1)) {
            argument.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The navigator and its routes are made once and kept in the composition.
        Object host = argument.rememberedValue();
        if (host == Markers.EMPTY) {
            host = start();
            argument.updateRememberedValue(host);
        }
        Host settings = (Host) host;
        Navigator navigator = settings.navigator;
        ChildNode entry = navigator.navState.current.getValue();
        BackHandlerKt.BackHandler(navigator.navState.backStack.size() > 1, () -> {
            navigator.popBackStack();
            return Unit.INSTANCE;
        }, argument.composer, 0, 0);
        RouteBuilder.Route route = settings.routes.routes.get(entry.destination.route);
        // The screen is drawn in the theme's colours as the settings rows set them now.
        SettingsTheme theme = SettingsTheme.build(activity);
        ListRowStyles.RowColors colors = ListRowStyles.colors(theme);
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ListRowStyles.LOCAL_ROW_COLORS.provides(colors),
                ColorLocals.LOCAL_COLORS.provides(theme.palette()), BoundsUtil.CONTENT_COLOR.provides(ListRowStyles.content(colors))},
                (Function2<Composer, Integer, Unit>) (c, ch) -> {
                    // One group per visit, so what a screen remembers belongs to that visit.
                    c.startMovableGroup(-1, entry);
                    ((Function4) route.content.lambda).invoke(Scope.INSTANCE, entry, c, 0);
                    c.endMovableGroup();
                    return Unit.INSTANCE;
                }, argument.composer, 0);
        return Unit.INSTANCE;
    }

    // The navigator with the settings graph, on its first screen.
    private Host start() {
        Navigator navigator = new Navigator(new NodeState());
        RouteBuilder routes = new RouteBuilder();
        Task close = new Task() {
            @Override
            public Object run() {
                activity.finish();
                return UnitValue.INSTANCE;
            }
        };
        new LambdaDispatcher2(27, navigator, close).invoke(routes);
        RouteGraph graph = new RouteGraph("settings");
        for (RouteBuilder.Route route : routes.routes.values()) {
            RouteNode node = new RouteNode(route.route);
            node.arguments = route.arguments;
            graph.add(node);
            if (route.route.equals("home")) {
                graph.start = node;
            }
        }
        navigator.navState.graph = graph;
        Navigator.navigate(navigator, "home");
        if (launchSmartspaceSettings) {
            Navigator.navigate(navigator, "widgets_smartspace");
        } else if (configIntegration) {
            Navigator.navigate(navigator, "integrations");
        }
        return new Host(navigator, routes);
    }

    // A settings screen of a category: its title over its entries; back goes to the screen before.
    public static void screen(Holder category, Navigator navigator, Object scope, Composer composer) {
        screen((String) category.titles.get(category.titles.size() - 1), () -> navigator.popBackStack(),
                new LambdaDispatcher(6, category, navigator), scope, composer);
    }

    // A settings screen: a top bar (the back arrow, which runs onBack, and the title) over its
    // entries, which body draws in scope (LambdaDispatcher 6 or 7: links open their screens through
    // the navigator).
    public static void screen(String title, Function0 onBack, LambdaDispatcher body, Object scope, Composer composer) {
        screen(title, onBack, null, body, scope, composer);
    }

    // The same, with action (when there is one) behind the top bar's search glass.
    public static void screen(String title, Function0 onBack, Task action, LambdaDispatcher body, Object scope, Composer composer) {
        ColumnKt.Column(ListRowStyles.screen, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, ch) -> {
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                            (Function3<RowScope, Composer, Integer, Unit>) (bar, bc, bch) -> {
                    RowKt.Row(bar.weight(ListRowStyles.row(onBack), 1.0F, true), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                            (Function3<RowScope, Composer, Integer, Unit>) (row, rc, rch) -> {
                                // 120 leaves alignment, scale, alpha and colour filter at their defaults.
                                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_back, rc, 0), null,
                                        ListRowStyles.icon, null, null, 0.0F, null, rc, 0, 120);
                                SpacerKt.Spacer(ListRowStyles.iconGap, rc, 0);
                                TextComponent.text(title, Modifier.Companion, ListRowStyles.label, rc);
                                return Unit.INSTANCE;
                            }, bc, 0, 0);
                                if (action != null) {
                                    UiHelpers.iconButton(1572864, Argument.of(bc), action, FrameHelper.actionIcon, null, null, null, false);
                                }
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    body.invoke(scope, Argument.of(c), 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    // What the screen keeps: the navigator and the routes it shows.
    static final class Host {
        final Navigator navigator;
        final RouteBuilder routes;

        Host(Navigator navigator, RouteBuilder routes) {
            this.navigator = navigator;
            this.routes = routes;
        }
    }

    // The scope a route's content is drawn in.
    static final class Scope implements ContentState, ContentScope {
        static final Scope INSTANCE = new Scope();
    }
}
