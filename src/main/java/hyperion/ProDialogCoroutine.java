package hyperion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * Started on the main thread when the home activity resumes with Sesame features on. They are
 * pro features: without the pro key the purchase dialog is asked for, and the next resume shows
 * it.
 */
public final class ProDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int tag;

    public ProDialogCoroutine(int tag) {
        this(tag, null);
    }

    public ProDialogCoroutine(int tag, Continuation completion) {
        super(2, completion);
        this.tag = tag;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProDialogCoroutine(tag, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProDialogCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (App.instance.DEFAULT_FLAGS.getValue() != LauncherKeyStatus.PRO) {
            ProjektLauncher.pendingDialogs.add("show_purchase_dialog");
        }
        return Unit.INSTANCE;
    }
}
