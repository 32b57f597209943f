package hyperion;

import kotlin.jvm.functions.Function4;

/**
 * The content of a settings route that also gets a task (kind 1: the home route, task closes the
 * settings). The screens' bodies are added by the owners of their composables.
 */
public final class NavigatorTaskLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Navigator navigator;
    public final Task task;

    public NavigatorTaskLambda(int kind, Navigator navigator, Task task) {
        this.kind = kind;
        this.navigator = navigator;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        throw new IllegalStateException("NavigatorTaskLambda kind " + kind + " is not written yet");
    }
}
