package hyperion;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource of a (package) context. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable of the id in the context's resources and theme, or null. */
    public static Drawable loadDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
