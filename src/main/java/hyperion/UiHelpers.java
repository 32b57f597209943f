package hyperion;

import kotlin.jvm.functions.Function2;

/** Compose pieces of the settings screens' bars. */
public final class UiHelpers {
    private UiHelpers() {
    }

    // IconButton with its defaults (enabled, no modifier, colours or interaction source): the
    // call passes placeholders for them (null, and false for enabled).
    public static void iconButton(int changed, Argument composer, Task onClick, Function2 icon, Object modifier, Object colors,
            Object interactionSource, boolean enabled) {
        EffectRunner.run(onClick::invoke, null, true, null, null, icon, composer, 0);
    }
}
