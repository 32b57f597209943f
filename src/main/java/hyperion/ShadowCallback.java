package hyperion;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14: hands a moved MotionEvent to the interop filter's touch handler; on ACTION_DOWN its
 * answer sets the paint's dispatch state (2: the view takes the gesture, 3: it doesn't).
 */
public final class ShadowCallback implements Function1<MotionEvent, Unit> {
    public final int kind;
    public final ShadowPaint paint;
    public final ShadowState state;

    public ShadowCallback(int kind, ShadowPaint paint, ShadowState state) {
        this.kind = kind;
        this.paint = paint;
        this.state = state;
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        switch (kind) {
            case 14:
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    paint.blendMode = state.onTouchEvent.invoke(motionEvent) ? 2 : 3;
                } else {
                    state.onTouchEvent.invoke(motionEvent);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
