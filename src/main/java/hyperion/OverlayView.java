package hyperion;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A view the Compose UI adds straight to the window manager, above the activity's views. */
public class OverlayView extends FrameLayout {
    public final WindowManager windowManager;

    public OverlayView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Drops the content views before the view leaves the window. */
    public void disposeContent() {
        removeAllViews();
    }
}
