package hyperion;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** An installed icon pack: the package that answers one of the icon-pack theme intents. */
public final class IconPackEntry {
    public final String packageName;
    public final CharSequence label;
    public final CharSequence name;

    public IconPackEntry(ResolveInfo info, PackageManager pm) {
        packageName = info.activityInfo.packageName;
        label = info.loadLabel(pm);
        name = label;
    }
}
