/*
 * Clears the folder cache and sets the apps-change receiver's state to -1 for the launcher app
 * state tied to the given ReloadThemedIcon's context. It runs as a two-argument suspend lambda:
 * invoke builds a fresh instance through create and runs its body directly. The captured icon is
 * the only state carried between instances.
 */
package projekt.launcher;

import hyperion.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import hyperion.FolderCache;
import hyperion.LauncherAppState;
import hyperion.ResultUtils;
import hyperion.SuspendLambdaBase;
import hyperion.UnitValue;

public final class ReloadThemedIconWork extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Supplies the context used to look up the launcher app state. create copies it into every new
     * instance.
     */
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadThemedIconWork(ProjektLauncher.ReloadThemedIcon icon, Continuation continuation) {
        super(2, continuation);
        this.icon = icon;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ReloadThemedIconWork(this.icon, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope only to pass it to create, which does not use it. The
        // body's result is discarded and unit is returned.
        CoroutineScope p = (CoroutineScope) p1;
        ReloadThemedIconWork cont = (ReloadThemedIconWork) create((Continuation) p2, p);
        UnitValue unit = UnitValue.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the incoming value first, so a failed resumption rethrows before the cache or
        // receiver is touched.
        ResultUtils.throwIfFailure(obj);
        LauncherAppState app = LauncherAppState.getInstance(icon.getContext());
        FolderCache.updateCache(null);
        app.appsChangeReceiver.setState(-1);
        return UnitValue.INSTANCE;
    }
}
