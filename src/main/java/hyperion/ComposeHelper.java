package hyperion;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * Sets an activity's or a ComposeView's content to a composable (activity-compose's and
 * ComposeView's setContent), for callers that hold the composable as a compiled lambda.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }

    public static void setContent(ComposeView view, Function2 content) {
        view.setContent(content);
    }
}
