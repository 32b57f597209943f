package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content (key 1260045569) that ConditionalAction composes below the ActionOwner it
 * provides, made from its start time, enabled flag, helper and animation. The content's body is not
 * in the tree, so it composes nothing of its own.
 */
public final class ActionTask implements Function2<Object, Object, Object> {
    public final long startTime;
    public final boolean enabled;
    public final PhaseContext helper;
    public final ValueSource listener;

    public ActionTask(long startTime, boolean enabled, PhaseContext helper, ValueSource listener) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Argument composer = Argument.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
