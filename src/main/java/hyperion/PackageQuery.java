/*
 * Action that starts ActionModeStarter.DEFAULT with the stored context, ResolveInfo, flag and
 * action, with the timeout wrapped in Dimensions. It then closes the ResourceHandle it was given
 * and returns UnitValue.INSTANCE.
 */
package hyperion;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class PackageQuery implements Action1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String action;
    public final long timeout;

    public PackageQuery(Context context, ResolveInfo resolveInfo, boolean flag, String action, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.action = action;
        this.timeout = timeout;
    }

    @Override

    public final Object apply(Object obj) {
        ResourceHandle resourceHandle = (ResourceHandle) obj;
        Boolean bl = this.flag;
        Dimensions dimensions
            = new Dimensions(this.timeout);
        ActionModeStarter.DEFAULT.start(context, resolveInfo, bl, this.action, dimensions);
        // The handle is closed only after start returns; if start throws, close is skipped.
        resourceHandle.close();

        return UnitValue.INSTANCE;
    }
}
