package hyperion;

import android.app.role.RoleManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Static helpers the shared code calls by one name: Compose blend modes set on a Paint, and the request to become the home app, launched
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

    /** Sets a Compose blend mode (kept as an int) on the paint, API 29+. */
    public static void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendModes.toAndroidBlendMode(mode));
    }

    /** The PorterDuff mode of a Compose blend mode kept as an int, for API < 29. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        return BlendModes.toPorterDuffMode(mode);
    }
}
