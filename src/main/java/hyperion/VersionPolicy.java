package hyperion;

import android.content.Context;

/** Chooses between the local and the remote version of a module (Play services' DynamiteModule.VersionPolicy). */
public interface VersionPolicy {
    VersionSelection selectVersion(Context context, String moduleId, VersionLookup versions);
}
