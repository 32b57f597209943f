package hyperion;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Builds the icon an app is shown with from the drawable it is given. */
public final class IconBuilder {
    public final Context context;
    public Drawable icon;

    public IconBuilder(Context context) {
        this.context = context;
    }

    public Drawable build() {
        return icon;
    }
}
