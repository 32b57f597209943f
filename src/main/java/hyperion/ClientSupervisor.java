package hyperion;

import android.content.Context;

/** The one supervisor of the Play-services client bindings (GmsClientSupervisor), kept on the application context. */
public final class ClientSupervisor {
    private static ClientSupervisor instance;
    public final Context context;

    private ClientSupervisor(Context context) {
        this.context = context;
    }

    public static synchronized ClientSupervisor getInstance(Context context) {
        if (instance == null) {
            instance = new ClientSupervisor(context.getApplicationContext());
        }
        return instance;
    }
}
