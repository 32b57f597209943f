/*
 * Service connection that hands a bound service's binder to its MetadataRepo owner as a Messenger.
 * On connect it moves every queued item out of the owner's pending deque. It then launches a
 * coroutine in the owner's context that processes those items with a DrainAction. On disconnect it
 * clears the messenger.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class MessengerServiceConnection implements ServiceConnection {
    public final MetadataRepo owner;

    public MessengerServiceConnection(MetadataRepo metadataRepo) {
        this.owner = metadataRepo;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        MetadataRepo metadataRepo = this.owner;
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) metadataRepo.pendingQueue;
        linkedBlockingDeque.size();
        metadataRepo.messenger = new Messenger(iBinder);
        ArrayList arrayList = new ArrayList();
        // drainTo empties the deque into a local list, so the coroutine works on that snapshot
        // while the deque stays usable for new items.
        linkedBlockingDeque.drainTo(arrayList);
        InputUtils.newCoroutineWithDefaults(CollectionsCompat.wrap((CoroutineContext) metadataRepo.context), null, 0, new DrainAction(metadataRepo, arrayList, null, 10), 3);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only the messenger is cleared here; the pending deque and the coroutine context stay as
        // they are.
        this.owner.messenger = null;
    }
}
