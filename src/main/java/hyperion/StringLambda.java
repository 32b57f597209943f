package hyperion;

import androidx.compose.ui.Modifier;

/**
 * A composable lambda around a string. Kind 4 (the only one made) is a top bar's title: the string
 * as a line of text.
 */
public final class StringLambda implements BinaryFunction {
    public final int kind;
    public final String text;

    public StringLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Argument composer = (Argument) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComponent.text(text, Modifier.Companion, ListRowStyles.label, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
