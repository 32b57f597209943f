package hyperion;

import android.content.ComponentName;

/** Binds services for a client; unbindComponent lets the one of the component go. */
public interface ServiceConnector {
    void unbindComponent(ComponentName componentName);
}
