package hyperion;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/**
 * The pointer-interop filter ShadowPaint dispatches for: the view's touch handler, and whether the
 * view has asked its parents not to intercept (enabled).
 */
public final class ShadowState {
    public boolean enabled;
    public Function1<? super MotionEvent, Boolean> onTouchEvent;
}
