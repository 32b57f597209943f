package projekt.launcher.providers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads an icon chosen by hand: the drawable of that name in the given icon pack. */
public final class CustomIconProvider {
    private CustomIconProvider() {
    }

    /** The drawable iconName of package iconPack, or null when the package or drawable is missing. */
    public static Drawable loadPackageIcon(Context context, String iconPack, String iconName) {
        if (iconPack == null || iconName == null) {
            return null;
        }
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(iconPack);
            int id = res.getIdentifier(iconName, "drawable", iconPack);
            if (id == 0) {
                return null;
            }
            return res.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}
