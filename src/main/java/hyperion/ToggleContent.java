package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content block of SwitchComposables.Toggle (kind 7): runs the theme's content inside the
 * values Toggle provides; textStyle is the typography it was given.
 */
public final class ToggleContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final TextStyleValue textStyle;
    public final LabelContent content;

    public ToggleContent(int kind, TextStyleValue textStyle, LabelContent content) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = (Argument) composer;
        int flags = (Integer) changed;
        if (argument.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(argument, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
