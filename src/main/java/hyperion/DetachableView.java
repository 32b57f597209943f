package hyperion;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A view that takes itself out of its parent on detach(). */
public class DetachableView extends FrameLayout {
    public DetachableView(Context context) {
        super(context);
    }

    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
