package hyperion;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The settings screen's colours: the theme input that ResumeStateMachine's step 2 builds from
 * ThemeController's palette and the Dark theme and High contrast rows, and the surface behind
 * grouped rows, which ElevationOverlayCollector blends from it at elevation level 2. Built each
 * time the screen is drawn, so a change of either row shows on the next page drawn.
 */
public final class SettingsTheme implements FlowCollector<Integer> {
    public ElevationInput input;
    public int surface;

    public static SettingsTheme build(Context context) {
        SettingsTheme theme = new SettingsTheme();
        ElevationOverlayCollector overlay = new ElevationOverlayCollector(theme, true, context, 0);
        ResumeStateMachine step = new ResumeStateMachine(new SuspendFunction() {
            @Override
            public Object runStep(Object value, Object continuation) {
                theme.input = (ElevationInput) value;
                return overlay.emit(theme.input, (Continuation) continuation);
            }
        }, 2);
        // The steps only wait for colours that the input has just completed.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> step.emit(UnitValue.INSTANCE, (Continuation) continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return theme;
    }

    @Override
    public Object emit(Integer value, Continuation continuation) {
        surface = value;
        return UnitValue.INSTANCE;
    }

    /** The theme's colours for the first commit's settings composables (ColorLocals.LOCAL_COLORS). */
    public ColorPalette palette() {
        return new ColorPalette(input.textColor, androidx.compose.ui.graphics.ColorKt.Color(surface), input.primaryColor);
    }
}
