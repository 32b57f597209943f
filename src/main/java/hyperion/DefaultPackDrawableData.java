/*
 * Wraps a LauncherActivityInfo as drawable data. Its equality, hash and text all come from that
 * info, so two instances built from equal infos count as the same key.
 */
package hyperion;

import android.content.pm.LauncherActivityInfo;

public final class DefaultPackDrawableData extends DrawableData {
    public final LauncherActivityInfo launcherActivityInfo;

    public DefaultPackDrawableData(final LauncherActivityInfo launcherActivityInfo) {
        super();
        this.launcherActivityInfo = launcherActivityInfo;
    }

    @Override
    public final boolean equals(final Object other) {
        // A null activity info makes equals and hashCode throw NullPointerException.
        return this == other ||
                other instanceof DefaultPackDrawableData &&
                        this.launcherActivityInfo.equals(((DefaultPackDrawableData) other).launcherActivityInfo);
    }

    @Override
    public final int hashCode() {
        return this.launcherActivityInfo.hashCode();
    }

    @Override public final String toString() {
        return "DefaultPackDrawableData(launcherActivityInfo=" + this.launcherActivityInfo + ')';
    }
}
