package hyperion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a CompositeProvider item (tag 5): when the item's group is invalidated the
 * runtime calls it to render the item again with the same index, key and change flags.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final CompositeProvider provider;
    public final int index;
    public final Object model;
    public final int changed;
    public final int tag;

    public RestartLambda(CompositeProvider provider, int index, Object model, int changed, int tag) {
        this.provider = provider;
        this.index = index;
        this.model = model;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        provider.render(index, model, Argument.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
