package hyperion;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: hands a moved MotionEvent to the interop filter's touch handler (ShadowPaint's cancel). */
public final class OffsetCallback implements Function1<MotionEvent, Unit> {
    public final ShadowState state;
    public final int kind;

    public OffsetCallback(ShadowState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        switch (kind) {
            case 1:
                state.onTouchEvent.invoke(motionEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
