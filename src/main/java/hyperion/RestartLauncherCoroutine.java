/*
 * A two-argument suspend lambda written out in coroutine form. invoke builds a fresh instance tied
 * to the completion continuation and runs invokeSuspend at once with the unit value. The body has
 * no suspension points, so each call finishes in one pass and returns unit.
 */
package hyperion;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import com.android.launcher3.LauncherRootView;

import projekt.launcher.ProjektLauncher;

// Label 0 recreates the launcher; any other label clears the folder cache and reloads it.
public final class RestartLauncherCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ProjektLauncher launcher;
    public final int label;

    public RestartLauncherCoroutine(ProjektLauncher launcher, Continuation continuation, int i) {
        // The 2 passed to the base is the lambda's arity, matching the scope and continuation
        // arguments of invoke.
        super(2, continuation);
        this.label = i;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Any nonzero label becomes 1 in the copy; both values take the same branch everywhere.
        switch (this.label) {
            case 0:
                return new RestartLauncherCoroutine(this.launcher, continuation, 0);
            default:
                return new RestartLauncherCoroutine(this.launcher, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.label) {
            case 0:
                ((RestartLauncherCoroutine) create(completion, scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((RestartLauncherCoroutine) create(completion, scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // If the value passed in carries a failure, this rethrows it before any work is
                // done.
                ResultUtils.throwOnFailure(obj);
                this.launcher.recreate();
                ((LauncherRootView) this.launcher.rootView).onLauncherRecreated();
                return UnitValue.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                // The folder cache is emptied before the reload, so the reload runs without the
                // old entries.
                FolderCache.updateCache(null);
                LauncherReloader.reload(this.launcher);
                return UnitValue.INSTANCE;
        }
    }
}
