package hyperion;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData whose value is posted from any thread: pendingData holds the posted value (NOT_SET when
 * none) under dataLock until the main thread sets it.
 */
public class ObservableValue extends MutableLiveData<Object> {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    public ObservableValue(Object value) {
        super(value);
    }
}
