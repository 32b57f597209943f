package hyperion;

import kotlin.coroutines.Continuation;

public final class ValueSetter implements SuspendFunction {
    public final int index;
    public final MutableLiveData target;

    public ValueSetter(MutableLiveData target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object  invoke(final Object value, final Continuation continuation) {
        int index = this.index;
        MutableLiveData target = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;

        // Every index takes the same path: the value is set directly and UnitValue.INSTANCE is
        // returned at once.
        switch (index) {
            case 0: {
                target.setValue(value);
                return unitValue;
            }

            default: {
                target.setValue(value);
                return unitValue;
            }
        }
    
    }

}
