package hyperion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import projekt.launcher.R;

/**
 * The content of a settings route that also gets a task (scope, back stack entry, composer,
 * changed flags). Kind 1, the only kind LambdaDispatcher2 kind 27 builds, is the home route: the settings pages, each a link to its screen; its
 * back arrow runs task, which closes the settings, and its search glass opens the search page.
 */
public final class NavigatorTaskLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Navigator navigator;
    public final Task task;

    public NavigatorTaskLambda(int kind, Navigator navigator, Task task) {
        this.kind = kind;
        this.navigator = navigator;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        List<SettingItem> pages = new ArrayList<>();
        pages.add(page(R.string.home_category_theme_subcategory_colors, "colors", argument));
        pages.add(page(R.string.home_category_theme_subcategory_iconography, "iconography", argument));
        pages.add(page(R.string.home_category_theme_subcategory_typography, "typography", argument));
        pages.add(page(R.string.home_category_interface, "interface", argument));
        pages.add(page(R.string.home_category_grid, "grid", argument));
        pages.add(page(R.string.home_category_widgets, "widgets", argument));
        pages.add(page(R.string.home_category_gestures, "gestures", argument));
        pages.add(page(R.string.home_category_animations, "animations", argument));
        pages.add(page(R.string.home_category_hidden_apps, "hidden_apps", argument));
        pages.add(page(R.string.home_category_locked_apps, "locked_apps", argument));
        pages.add(page(R.string.home_category_integrations, "integrations", argument));
        pages.add(page(R.string.home_category_backup_restore, "backup_restore", argument));
        pages.add(page(R.string.home_category_debugging, "debugging", argument));
        pages.add(page(R.string.home_category_about, "about", argument));
        SettingsContent.screen(InvocationHelper.resolveString(R.string.settings_title, argument), task,
                new NavigatorAction(navigator, 6), new LambdaDispatcher(7, pages, navigator), scope, argument);
        return Unit.INSTANCE;
    }

    // A link to the settings page of route, under the title of the string title.
    private static ThemeItem page(int title, String route, Argument composer) {
        return new ThemeItem(InvocationHelper.resolveString(title, composer), null, null, false, route, 58);
    }
}
