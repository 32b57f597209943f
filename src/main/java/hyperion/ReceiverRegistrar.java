package hyperion;

import android.app.role.RoleManager;
import android.content.Context;

/**
 * Static helpers the shared code calls by one name: the request to become the home app, launched
 * through an activity-result launcher.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /** Asks the system (RoleManager, API 29+) to make this app the home app. */
    public static void register(Context context, ListNode launcher) {
        RoleManager roleManager = ExceptionHelpers.asRoleManager(context.getSystemService(ExceptionHelpers.getRoleManagerClass()));
        launcher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME));
    }
}
