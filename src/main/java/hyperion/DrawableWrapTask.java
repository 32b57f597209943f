package hyperion;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.App;

/**
 * Makes the themed icon of an app from its monochrome layer (run on the main thread): the layer
 * tinted dark on a light background, as a BaseDrawable. The colours are the system's dynamic
 * ones where the platform has them.
 */
public final class DrawableWrapTask extends SuspendLambdaBase implements BinaryFunction {
    public final Drawable monochrome;

    public DrawableWrapTask(Drawable monochrome, Continuation continuation) {
        super(2, continuation);
        this.monochrome = monochrome;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DrawableWrapTask(this.monochrome, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((DrawableWrapTask) create((Continuation) p2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailure(obj);
        int background = 0xFFD3E3FD;
        int foreground = 0xFF041E49;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Context context = App.instance;
            background = context.getColor(android.R.color.system_accent1_100);
            foreground = context.getColor(android.R.color.system_neutral2_700);
        }
        Drawable layer = monochrome.mutate();
        layer.setColorFilter(foreground, PorterDuff.Mode.SRC_IN);
        return new BaseDrawable<>(new ColorDrawable(background), layer);
    }
}
