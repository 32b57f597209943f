package hyperion;

import android.content.Context;

/** Finds the versions of a module a VersionPolicy chooses between (DynamiteModule.VersionPolicy.IVersions). */
public interface VersionLookup {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
