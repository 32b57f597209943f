/*
 * Captures the arguments of one host.dispatch call so it can be replayed later with a Composer.
 * invoke takes the Composer as its first argument and ignores the second. It forwards every stored
 * field unchanged, adds a flags value derived from the constructor's last argument, and returns
 * UnitValue.INSTANCE.
 */
package hyperion;

import androidx.compose.runtime.Composer;

public final class ItemBinding
    implements BinaryFunction
{
    public final BinaryFunction fallback;
    public final SuspendFunctionWrapper info;
    public final boolean isLocked;
    public final BinaryFunction listener;
    public final Config config;
    public final CacheSource host;
    public final boolean isHidden;
    public final Fetcher animator;
    public final ContentState extras;

    public final String tag;
    public final Options spec;
    public final BinaryFunction source;
    public final int flags;

    public ItemBinding(final CacheSource host, String tag, BinaryFunction source, final boolean isHidden, final boolean isLocked, Options spec, final SuspendFunctionWrapper info, final BinaryFunction listener, final Fetcher animator, final Config config, final ContentState extras, final BinaryFunction fallback, final int i) {
        this.host = host;
        this.tag = tag;
        this.source = source;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.spec = spec;
        this.info = info;
        this.listener = listener;
        this.animator = animator;
        this.config = config;
        this.extras = extras;
        this.fallback = fallback;
        this.flags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer presenter = (Composer)o;
        // Bit 0 is forced on before the stored flags pass through BitUtils.updateChangedFlags, so
        // dispatch gets a value derived from flags | 1; for example, a stored 6 becomes 7 before
        // conversion.
        final int n = this.flags | 0x1;
        final int toFlags = BitUtils.updateChangedFlags(n);
        final CacheSource host = this.host;
        final String tag = this.tag;
        final BinaryFunction source = this.source;
        final boolean isHidden = this.isHidden;
        final boolean isLocked = this.isLocked;
        final Options spec = this.spec;
        final SuspendFunctionWrapper info = this.info;
        final BinaryFunction listener = this.listener;
        final Fetcher animator = this.animator;
        final Config config = this.config;
        final ContentState extras = this.extras;
        final BinaryFunction fallback = this.fallback;
        // Arguments go in constructor order, with the Composer and the converted flags last;
        // swapping any two here would feed dispatch the wrong values.
        host.dispatch(tag, source, isHidden, isLocked, spec, info, listener, animator, config, extras, fallback, presenter, toFlags);
        return UnitValue.INSTANCE;
    }
}
