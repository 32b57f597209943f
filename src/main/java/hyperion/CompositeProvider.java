/*
 * Presents a keyed list through IndexedSource by combining a list component, a key list and a
 * value index. Position lookups try the index first and fall back to the key list, while size and
 * items come from the key list. render opens a composer group that runs the provider's content for
 * one position, or skips it when nothing changed, then registers a restart. Equality and hashing
 * depend only on the key list.
 */
package hyperion;

public final class CompositeProvider implements IndexedSource {
    public final ListComponent provider;
    public final KeyList keys;
    public final ValueIndex index;

    public CompositeProvider(ListComponent contentProvider, KeyList clippingNode2, ValueIndex rootNode) {
        this.provider = contentProvider;
        this.keys = clippingNode2;
        this.index = rootNode;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.index.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeProvider)) {
            return false;
        }
        // Only the key lists are compared, so two instances with different providers or indexes
        // still count as equal.
        return ColorUtil.equalsNullable(this.keys, ((CompositeProvider) obj).keys);
    }

    @Override
    public final void render(int index, Object model, Argument composer, int changed) {
        composer.startGroup(1493551140);
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(model) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        // The masked value equals 146 exactly when bits 2, 16 and 128 are set and bit 1 is clear,
        // which is when the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            InvocationHelper.invoke(model, index, this.provider.key, EmptyStackTrace.composableLambda(726189336, new ContentLambda(this, index, 0), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // The restart lambda holds the same arguments, so the composer can call render again for
        // this position.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(this, index, model, changed, 5));
        }
    }

    @Override
    public final int size() {
        return this.keys.snapshot().getSize();
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final Object get(int i) {
        Object l = this.index.lookup(i);
        // A null from the index means no stored value, so the key itself stands in.
        if (l == null) {
            return this.keys.keyAt(i);
        }
        return l;
    }

    @Override
    public final Object getItem(int i) {
        return this.keys.itemAt(i);
    }
}
