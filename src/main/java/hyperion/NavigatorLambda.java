package hyperion;

import kotlin.jvm.functions.Function4;

/**
 * The content of a settings route (scope, back stack entry, composer, changed flags), picked by
 * kind: 0 custom folders, 1-3 widgets screens, 4 search, 5 integrations, 6 backup and restore,
 * 7 backup. The screens' bodies are added by the owners of their composables.
 */
public final class NavigatorLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Navigator navigator;
    public final int kind;

    public NavigatorLambda(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        throw new IllegalStateException("NavigatorLambda kind " + kind + " is not written yet");
    }
}
