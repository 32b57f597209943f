package hyperion;

import kotlin.jvm.functions.Function2;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Composable lambdas of several owners in one class, picked by kind. Kind 4 (FolderMenu): the
 * title of a drawer folder's row, its label as text.
 */
public final class Scheduler implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public Scheduler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = (Argument) composer;
        switch (kind) {
            case 4:
                if (argument.shouldExecute((int) changed & 1, ((int) changed & 3) != 2)) {
                    CharSequence title = ((DrawerFolderInfo) target).title;
                    TextComponent.text(String.valueOf(title), androidx.compose.ui.Modifier.Companion, ListRowStyles.label, argument);
                } else {
                    argument.skipToGroupEnd();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
