package hyperion;

import android.content.pm.LauncherActivityInfo;

/**
 * Filters of the edit sheet's icon lists. Kind 15 keeps the icon pack's drawable names that are
 * set (an item without a drawable attribute gives null); kind 14 keeps the launcher activities of
 * other apps than this launcher.
 */
public final class ItemPredicate implements ValueFunction {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind == 15) {
            return item != null;
        }
        return !"projekt.launcher".equals(((LauncherActivityInfo) item).getApplicationInfo().packageName);
    }
}
