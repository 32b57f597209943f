package hyperion;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

/** What owns a navigation graph: its host (and context), lifecycle state and view model store. */
public final class NavOwner {
    public final Host host;
    public final ViewModelStoreOwner storeOwner;
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;

    public NavOwner(Context context, ViewModelStoreOwner storeOwner) {
        this.host = new Host(context);
        this.storeOwner = storeOwner;
    }

    public final Lifecycle.State hostLifecycleState() {
        return lifecycleState;
    }

    /** The navigation host and its context. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
