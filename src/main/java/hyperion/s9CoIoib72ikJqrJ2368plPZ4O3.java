package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A lifecycle that its owner moves by events (androidx LifecycleRegistry). */
public class s9CoIoib72ikJqrJ2368plPZ4O3 extends LifecycleRegistry {
    public s9CoIoib72ikJqrJ2368plPZ4O3(LifecycleOwner owner) {
        super(owner);
    }

    public void B3YxXsF7qD0(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
