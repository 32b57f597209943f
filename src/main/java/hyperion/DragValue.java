package hyperion;

import android.view.DragEvent;

/**
 * The drag driver of a drag that the launcher's own touch events move (Launcher3's
 * InternalDragDriver): touches go through AbstractValueHolder's handleTouch; platform drag events
 * are not its own. The other calls of the merged holder belong to other kinds and, as in the build,
 * end in AbstractMethodError.
 */
public class DragValue extends AbstractValueHolder {

    public DragValue(int type, DragController dragController) {
        super(type, dragController);
    }

    @Override
    public boolean onDragEvent(DragEvent dragEvent) {
        return false;
    }

    @Override
    public Transition createTransition(int i, int i2, int i3, long j) {
        throw new AbstractMethodError();
    }

    @Override
    public void reset() {
        throw new AbstractMethodError();
    }

    @Override
    public Object getData() {
        throw new AbstractMethodError();
    }

    @Override
    public void putDouble(Object object, long l, double d) {
        throw new AbstractMethodError();
    }

    @Override
    public float getFloat(long l, Object object) {
        throw new AbstractMethodError();
    }

    @Override
    public void registerCallback(Callback callback) {
        throw new AbstractMethodError();
    }

    @Override
    public void putBoolean(Object object, long l, boolean z) {
        throw new AbstractMethodError();
    }

    @Override
    public void putFloat(Object object, long l, float f) {
        throw new AbstractMethodError();
    }

    @Override
    public double getDouble(long l, Object object) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean getBoolean(long l, Object object) {
        throw new AbstractMethodError();
    }

    @Override
    public Object createArray() {
        throw new AbstractMethodError();
    }

    @Override
    public void putByte(Object object, long l, byte b) {
        throw new AbstractMethodError();
    }

    @Override
    public void validate(Object object) {
        throw new AbstractMethodError();
    }
}
