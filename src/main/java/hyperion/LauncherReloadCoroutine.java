package hyperion;

import kotlin.coroutines.Continuation;

import projekt.launcher.ProjektLauncher;

/**
 * Run on the launcher's scope when a grid, dock, drawer or search bar preference changes
 * (kind 1): the device profile and the layout are read in onCreate, so the launcher is rebuilt,
 * with the grid (CellSizes) read anew.
 */
public final class LauncherReloadCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ProjektLauncher launcher;
    public final int kind;

    public LauncherReloadCoroutine(ProjektLauncher launcher, Continuation continuation, int kind) {
        super(2, continuation);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new LauncherReloadCoroutine(launcher, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LauncherReloadCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CellSizes.holder.value = null;
        launcher.recreate();
        return UnitValue.INSTANCE;
    }
}
