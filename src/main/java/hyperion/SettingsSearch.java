package hyperion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import projekt.launcher.R;

/**
 * The settings search (the "search" route, which the settings home's search glass opens): a box the
 * text is typed into over the rows of the settings pages whose titles hold it, each under its page's
 * title. A tap on a result opens its page with the row to highlight (RouteInvoker's default, a
 * BrowserItem), where BitUtils.showItems marks it and scrolls to it.
 */
public final class SettingsSearch {
    // The pages searched: those whose rows are built from their keys alone.
    private static final String[] ROUTES = {"iconography_desktop", "iconography_dock", "iconography_drawer", "iconography_folder",
            "interface_desktop", "interface_dock", "interface_drawer", "interface_drawer_folders", "interface_drawer_tabs", "grid",
            "gestures", "colors", "colors_theme", "widgets_qsb", "widgets_smartspace", "animations", "debugging"};

    private SettingsSearch() {
    }

    public static Holder page(ChildNode entry, Argument composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new MutableValue("");
            composer.updateRememberedValue(remembered);
        }
        MutableValue text = (MutableValue) remembered;
        String query = String.valueOf(text.getValue()).trim().toLowerCase(Locale.ROOT);

        List<SettingItem> items = new ArrayList<>();
        items.add(new NameField(InvocationHelper.resolveString(R.string.settings_search_hint, composer), text));
        RouteInvoker open = new RouteInvoker(new Navigator(entry.state), 2);
        // the pages are built only while there is a text, in a group of their own
        composer.composer.startReplaceGroup(query.isEmpty() ? 1 : 2);
        if (!query.isEmpty()) {
            for (String route : ROUTES) {
                Holder page = SettingsPages.page(route, composer);
                String title = String.valueOf(page.titles.get(page.titles.size() - 1));
                for (Object item : page.items) {
                    List<?> rows = item instanceof PreferenceSection ? ((PreferenceSection) item).items : Collections.singletonList(item);
                    for (Object row : rows) {
                        String label = row instanceof BasePreference ? ((BasePreference) row).getTitle() : null;
                        if (label != null && label.toLowerCase(Locale.ROOT).contains(query)) {
                            items.add(new StatusPrefItem(label, title, new Task() {
                                @Override
                                public Object run() {
                                    return open.invoke(new BrowserItem(route, label));
                                }
                            }));
                        }
                    }
                }
            }
        }
        composer.composer.endReplaceGroup();
        return new Holder("search", Collections.singletonList(InvocationHelper.resolveString(R.string.settings_search, composer)), items);
    }
}
