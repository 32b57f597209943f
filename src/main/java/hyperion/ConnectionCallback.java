package hyperion;

import android.content.ComponentName;

/**
 * Told about a connected component: which user id now shows its UI (-1 for none), and when a
 * user id is let go.
 */
public interface ConnectionCallback {
    void onCandidateUiTypeChanged(int userId, ComponentName component);

    void release(int userId);
}
