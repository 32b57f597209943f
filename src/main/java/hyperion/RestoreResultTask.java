/*
 * A suspend lambda that shows a short toast, saying that the restore worked or failed. create
 * copies the captured flag and context onto a new completion, and invoke runs that copy's body at
 * once. The body rethrows a failed resumed result and otherwise picks the message string from the
 * flag.
 */
package hyperion;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import projekt.launcher.R;

/** Tells the user, on the main thread, whether the restore worked. */
public final class RestoreResultTask extends SuspendLambdaBase implements BinaryFunction {
    private final boolean restored;
    private final Context context;

    public RestoreResultTask(boolean restored, Context context, Continuation completion) {
        super(2, completion);
        this.restored = restored;
        this.context = context;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RestoreResultTask(restored, context, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RestoreResultTask) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any toast is shown.
        ResultUtils.check(result);
        Toast.makeText(context, restored ? R.string.restore_done : R.string.restore_failed, Toast.LENGTH_SHORT).show();
        return UnitValue.INSTANCE;
    }
}
