/*
 * View that always reports zero system UI visibility, whatever its window's actual flags.
 */
package hyperion;

import android.content.Context;
import android.view.View;

public final class FullscreenView extends View {
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }

    public FullscreenView(Context context) {
        super(context);
    }
}
