package hyperion;

import kotlin.coroutines.Continuation;

import projekt.launcher.ProjektLauncher;

/**
 * Run on the launcher's scope when an icon shape preference changes (kind 18): the cached icons
 * are drawn again with the new shape and the home screen is bound again.
 */
public final class LauncherCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ProjektLauncher launcher;
    public final int kind;

    public LauncherCoroutine(ProjektLauncher launcher, Continuation continuation, int kind) {
        super(2, continuation);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new LauncherCoroutine(launcher, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LauncherCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        FolderCache.updateCache(null);
        LauncherAppState.getInstance(launcher).appsChangeReceiver.forceReload(-1);
        return UnitValue.INSTANCE;
    }
}
