package hyperion;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The view a Compose popup is shown in (Compose's PopupLayout): a compose view in its own window
 * that lays out in direction, the layout direction of the composition that opened it.
 */
public abstract class LayoutNodeHolder extends AbstractComposeView {
    public LayoutDirection direction = LayoutDirection.Ltr;

    public LayoutNodeHolder(Context context) {
        super(context);
    }
}
