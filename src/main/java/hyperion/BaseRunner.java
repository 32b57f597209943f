package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Base of the script runners; its static helper builds the intent that starts a component. */
public abstract class BaseRunner {

    /** An intent for the given activity component. */
    public static Intent createIntent(Context context, ComponentName component) {
        return new Intent().setComponent(component);
    }
}
