package hyperion;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/** An empty (transparent) drawable of a fixed icon size, where an item has no badge of its own. */
public class FallbackDrawable extends ColorDrawable {
    public final int size;

    public FallbackDrawable(int size) {
        super(Color.TRANSPARENT);
        this.size = size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
