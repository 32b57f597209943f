/*
 * Holds one back-stack entry's context, destination, host lifecycle state, view-model store owner,
 * id and saved state.
 */
package hyperion;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

/** An entry of a navigation back stack: its destination, arguments, owner state and id. */
public final class StackEntry {
    public final Context context;
    public final Destination destination;
    public final ArgsHolder savedArgs;
    public final Lifecycle.State hostLifecycleState;
    public final ViewModelStoreOwner storeOwner;
    public final String id;
    /**
     * Kept apart from the arguments and stored exactly as passed in, which may be null.
     */
    public final Bundle savedState;

    public StackEntry(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState,
            ViewModelStoreOwner storeOwner, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        // The arguments bundle is not kept as a field of its own. It can be reached only through
        // the ArgsHolder made here.
        this.savedArgs = new ArgsHolder(arguments);
        this.hostLifecycleState = hostLifecycleState;
        this.storeOwner = storeOwner;
        this.id = id;
        this.savedState = savedState;
    }
}
