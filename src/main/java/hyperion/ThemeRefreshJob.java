package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Launched on the app scope when the wallpaper (or the system palette) changes: the theme
 * controller works out its palette again (force: even if the colours look unchanged).
 */
public final class ThemeRefreshJob extends SuspendLambdaBase implements BinaryFunction {
    public final ThemeController controller;
    public final boolean force;

    public ThemeRefreshJob(ThemeController controller, boolean force, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.force = force;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ThemeRefreshJob(controller, force, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ThemeRefreshJob) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        controller.updatePalette(force);
        return UnitValue.INSTANCE;
    }
}
