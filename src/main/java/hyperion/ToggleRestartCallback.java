package hyperion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of SwitchComposables: when the group is invalidated the runtime calls it to
 * run Toggle (kind 4) or ToggleWithDefaults (kind 5) again with the same arguments and flags.
 */
public final class ToggleRestartCallback implements Function2<Composer, Integer, Unit> {
    public final ColorValue colors;
    public final SpringPresets motion;
    public final ShapeValue shapes;
    public final TextStyleValue typography;
    public final LabelContent content;
    public final int changed;
    public final int kind;

    public ToggleRestartCallback(ColorValue colors, SpringPresets motion, ShapeValue shapes, TextStyleValue typography, LabelContent content, int changed, int kind) {
        this.colors = colors;
        this.motion = motion;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    public ToggleRestartCallback(ColorValue colors, ShapeValue shapes, TextStyleValue typography, LabelContent content, int changed, int kind) {
        this(colors, null, shapes, typography, content, changed, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 4) {
            SwitchComposables.Toggle(colors, motion, shapes, typography, content, Argument.of(composer), flags);
        } else {
            SwitchComposables.ToggleWithDefaults(colors, shapes, typography, content, Argument.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
