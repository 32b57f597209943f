package hyperion;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner whose lifecycle events are dispatched by a MultiRoleHolder of type 24. */
public interface UpdateTarget extends LifecycleOwner {
}
