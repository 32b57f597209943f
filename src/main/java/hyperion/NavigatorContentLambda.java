package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a settings route (scope, back stack entry, composer, changed flags), picked by
 * kind (LambdaDispatcher2 kind 27 lists which route each kind shows): 0 the restore page of
 * BackupSettings, 13 the iconography screen, the others the pages of SettingsPages.
 */
public final class NavigatorContentLambda implements Function4<Object, Object, Object, Object, Object> {
    // The route each kind shows, as LambdaDispatcher2 kind 27 registers them.
    private static final String[] ROUTES = {"restore", "debugging", "lapp_debug", "test", "soon", "about",
            "about_libraries", "colors", "colors_theme", "typography", "grid", "gestures", "animations", "iconography",
            "iconography_desktop", "iconography_dock", "iconography_drawer", "iconography_folder", "interface",
            "custom_folders_content", "custom_tabs", "custom_tabs_content", "desktop_overview", "interface_desktop",
            "interface_dock", "interface_drawer", "interface_drawer_folders", "interface_drawer_tabs", "hidden_apps",
            "locked_apps"};

    public final Navigator navigator;
    public final int kind;

    public NavigatorContentLambda(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        switch (kind) {
            case 0:
                SettingsContent.screen(BackupSettings.restoreCategory((ChildNode) entry, argument), navigator, scope, argument);
                return Unit.INSTANCE;
            case 13:
                SettingsContent.screen(IconographySettings.iconographyCategory(argument), navigator, scope, argument);
                return Unit.INSTANCE;
            default:
                SettingsContent.screen(SettingsPages.page(ROUTES[kind], (ChildNode) entry, argument), navigator, scope, argument);
                return Unit.INSTANCE;
        }
    }
}
