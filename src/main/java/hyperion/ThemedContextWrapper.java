package hyperion;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    protected ThemedContextWrapper() {
        super((Context)null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof CompatResources)) {
            context.getResources();
            int level = PlatformInfo.level;
        }

    }
    
    public static final Object UNSET = null;
}
