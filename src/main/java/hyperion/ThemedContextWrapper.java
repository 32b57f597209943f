/*
 * Abstract ContextWrapper created with no base Context, so subclasses must attach one before
 * delegated calls work. It also holds a resource-check helper and a null UNSET constant.
 */
package hyperion;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    protected ThemedContextWrapper() {
        super((Context)null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof androidx.appcompat.widget.VectorEnabledTintResources)) {
            context.getResources();
            int level = android.os.Build.VERSION.SDK_INT;
        }

    }
    
    public static final Object UNSET = null;
}
