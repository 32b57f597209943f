package hyperion;

import kotlin.jvm.functions.Function0;

/** An action run once a short wait is over (LauncherIntroCoroutine type 5). */
public final class DelayedAction {
    public final Function0 action;

    public DelayedAction(Function0 action) {
        this.action = action;
    }

    public static void perform(DelayedAction delayed) {
        delayed.action.invoke();
    }
}
