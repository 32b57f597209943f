package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a settings route (scope, back stack entry, composer, changed flags), picked by
 * kind: 0 custom folders, 1-3 widgets screens, 4 search, 5 integrations, 6 backup and restore,
 * 7 backup; 6 and 7 are the pages of BackupSettings, the others of SettingsPages.
 */
public final class NavigatorLambda implements Function4<Object, Object, Object, Object, Object> {
    private static final String[] ROUTES = {"custom_folders", "widgets", "widgets_qsb", "widgets_smartspace", "search",
            "integrations", "backup_restore", "backup"};

    public final Navigator navigator;
    public final int kind;

    public NavigatorLambda(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        switch (kind) {
            case 6:
                SettingsContent.screen(BackupSettings.backupRestoreCategory(navigator, argument), navigator, scope, argument);
                return Unit.INSTANCE;
            case 7:
                SettingsContent.screen(BackupSettings.backupCategory(navigator, argument), navigator, scope, argument);
                return Unit.INSTANCE;
        }
        SettingsContent.screen(SettingsPages.page(ROUTES[kind], (ChildNode) entry, argument), navigator, scope, argument);
        return Unit.INSTANCE;
    }
}
