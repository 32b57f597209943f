/*
 * Keeps Room's multi-instance invalidation service in step with client processes that die.
 */
package hyperion;

import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<IMultiInstanceInvalidationCallback> {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IMultiInstanceInvalidationCallback invalidationCallback, Object obj) {
        this.service.getClientNames$room_runtime_release().remove((Integer) obj);
    }
}
