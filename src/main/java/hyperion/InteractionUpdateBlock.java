package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine ActionHandler (case 1) launches for each interaction event: it moves the indicator
 * to the newest active interaction (null for none). tag is the merged-lambda tag of the caller (15).
 */
public final class InteractionUpdateBlock implements Function2<Object, Continuation, Object> {
    public final InteractionIndicator indicator;
    public final InteractionEvent interaction;
    public final int tag;

    public InteractionUpdateBlock(InteractionIndicator indicator, InteractionEvent interaction, Continuation completion, int tag) {
        this.indicator = indicator;
        this.interaction = interaction;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        indicator.show(interaction);
        return UnitValue.INSTANCE;
    }
}
