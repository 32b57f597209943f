package hyperion;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import projekt.launcher.R;

/**
 * The action chooser's expanded section: the gesture actions on the whole sheet, without the tabs.
 * Its header ("‹ Gesture actions") closes it again; choosing an action goes to onChoose.
 */
public final class ShortcutSection {
    private ShortcutSection() {
    }

    public static void render(Function1 onChoose, Function0 onClose, Composer composer, int changed) {
        ListRows.actions("\u2039  " + StringResources_androidKt.stringResource(R.string.shortcut_gesture_action, composer, 0),
                onClose, onChoose, composer);
    }
}
