package hyperion;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas merged into one class, picked by tag:
 * 0: the composable content of one lazy-grid item of a CompositeProvider (the item's interval
 *    composes it at its index within the interval);
 * 2: reads the current value of a MutableValue.
 */
public final class ContentLambda implements Task, Function2<Object, Object, Object> {
    public final int tag;
    public final Object target;
    public final int index;

    public ContentLambda(Object target, int index, int tag) {
        this.tag = tag;
        this.target = target;
        this.index = index;
    }

    public ContentLambda(Object target, int tag) {
        this(target, 0, tag);
    }

    @Override
    public Object invoke() {
        return ((MutableValue) target).getValue();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Argument composer = Argument.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Bit 1 forces the body; otherwise it runs unless the flags say nothing changed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((CompositeProvider) target).keys.content.withInterval(index, (localIndex, interval) -> {
                ((LazyGridInterval) interval).getItem().invoke(LazyGridItemScopeImpl.INSTANCE, localIndex, composer, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
