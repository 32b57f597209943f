package hyperion;

import java.util.List;

/**
 * The item content of an indexed lazy list (kind 2): the item content lambda gets the lazy item
 * scope, the index and the item at that index. resolver is the list's key cache, kept with it.
 */
public final class Finalizer implements Host {
    public final List items;
    public final MeasurePolicy content;
    public final Resolver resolver;
    public final int kind;

    public Finalizer(List items, MeasurePolicy content, Resolver resolver, int kind) {
        this.items = items;
        this.content = content;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        return content.invoke(scope, i, items.get(i), composer, changed);
    }
}
