package hyperion;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose foundation's BasicTextField (String form) as the first commit calls it: one boolean for
 * enabled (read-only stays off), the keyboard options, actions and cursor brush in their hyperion
 * wrappers. The changed and default masks are the real function's and are passed on as they are;
 * StreamTaskRunner is its restart block.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, ValueFunction onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Listener keyboardOptions, ValueWrapper2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, ValueFunction onTextLayout,
            SuspendFunctionWrapper interactionSource, BorderStyle cursorBrush, ClickAction decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
                (Function3) decorationBox.lambda, composer, changed, changed1, defaults);
    }

    public static void textField(String value, ValueFunction onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Listener keyboardOptions, ValueWrapper2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, ValueFunction onTextLayout,
            SuspendFunctionWrapper interactionSource, BorderStyle cursorBrush, Function3 decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        Argument argument = Argument.of(composer);
        argument.startRestartGroup(945255183);
        // A defaulted argument may come as null; the real function then fills it in.
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, enabled, false, textStyle,
                keyboardOptions == null ? null : keyboardOptions.options, actions(keyboardActions), singleLine,
                maxLines, minLines, visualTransformation, (Function1) onTextLayout, interactionSource,
                cursorBrush == null ? null : cursorBrush.brush, decorationBox, argument, changed, changed1, defaults);
        ScopeUpdateScope scope = argument.endRestartGroup();
        if (scope != null) {
            ComposableLambda decoration = decorationBox == null ? null : decorationBox::invoke;
            scope.updateScope((Function2) new StreamTaskRunner(value, onValueChange, modifier, enabled, textStyle,
                    keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, decoration, changed, changed1, defaults));
        }
    }

    /** The real KeyboardActions of the wrapper: its one kept callback runs on the search action. */
    public static KeyboardActions actions(ValueWrapper2 keyboardActions) {
        return keyboardActions == null ? null
                : new KeyboardActions(null, null, null, null, (Function1) keyboardActions.value, null);
    }
}
