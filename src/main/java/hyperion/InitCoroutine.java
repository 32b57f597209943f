package hyperion;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The app sessions' init coroutine started by LauncherInitializer: the lifecycle client is bound
 * only for a registered sessions subscriber. No subscriber exists in this app, so it logs that
 * lifecycle events are not listened to and ends.
 */
public final class InitCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final LauncherInitializer initializer;
    public final CoroutineContext context;
    public final SessionServiceBinder binder;

    public InitCoroutine(LauncherInitializer initializer, CoroutineContext context, SessionServiceBinder binder, Continuation continuation) {
        super(2, continuation);
        this.initializer = initializer;
        this.context = context;
        this.binder = binder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InitCoroutine(initializer, context, binder, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((Continuation) obj2, obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.");
        return UnitValue.INSTANCE;
    }
}
