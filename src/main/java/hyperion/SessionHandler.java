/*
 * Two-argument function that takes an argument and an int flag word. It either skips the argument
 * or passes the stored flag, target, config and fetcher to the shared cache source's load along
 * with the argument. Both paths return the unit value.
 */
package hyperion;

public final class SessionHandler implements BinaryFunction {
    public final boolean enabled;
    public final SuspendFunctionWrapper target;
    public final Config source;
    public final Fetcher executor;

    public SessionHandler(boolean enabled, SuspendFunctionWrapper target, Config source, Fetcher executor) {
        this.enabled = enabled;
        this.target = target;
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        Argument argument = (Argument) o;
        int flags = ((Number) o1).intValue();
        // state is the low two bits of flags. shouldProceed gets bit 0 and whether state differs
        // from 2, so flags 3 gives (1, true) and flags 2 gives (0, false).
        int state = flags & 3;
        if (!argument.shouldProceed(flags & 1, state != 2)) {
            argument.skip();
            return UnitValue.INSTANCE;
        }
        CacheSource.cacheSource.load(this.enabled, this.target, this.source, this.executor, argument, 114822144);
        return UnitValue.INSTANCE;
    }
}
