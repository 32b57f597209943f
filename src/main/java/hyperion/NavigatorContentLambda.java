package hyperion;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a settings route (scope, back stack entry, composer, changed flags), picked by
 * kind (LambdaDispatcher2 kind 27 lists which route each kind shows): 13 the iconography screen.
 * The other screens' bodies are added by the owners of their composables.
 */
public final class NavigatorContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Navigator navigator;
    public final int kind;

    public NavigatorContentLambda(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        switch (kind) {
            case 13:
                SettingsContent.screen(IconographySettings.iconographyCategory(argument), navigator, scope, argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavigatorContentLambda kind " + kind + " is not written yet");
        }
    }
}
