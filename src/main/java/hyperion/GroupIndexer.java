package hyperion;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Compose activity-result helpers. create is androidx's rememberLauncherForActivityResult: a
 * launcher kept by the composition whose results go to onResult.
 */
public final class GroupIndexer {
    public static ListNode create(ActivityResultContract contract, ValueFunction onResult, Argument composer, int changed) {
        return new ListNode(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composer.composer, changed));
    }

    /** The file of the app's database of that name. */
    public static java.io.File getDatabaseFile(String name) {
        return projekt.launcher.App.instance.getDatabasePath(name);
    }
}
