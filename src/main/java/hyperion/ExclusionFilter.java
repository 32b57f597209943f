package hyperion;

/**
 * Predicate that returns true when the given string is absent from the lookup's names, and false
 * when it is present.
 */
public final class ExclusionFilter implements ValueFunction {
    public final int mode;
    public final NameLookup lookup;

    public ExclusionFilter(NameLookup lookup, int i) {
        this.mode = i;
        this.lookup = lookup;
    }

    @Override
    public final Object test(Object o) {
        boolean contained;
        // Both branches run the same test, so mode has no effect on the result. For example, a
        // name held by the lookup yields false for mode 0 and for any other mode. The cast means
        // non-String input throws ClassCastException.
        switch (this.mode) {
            default: {
                NameLookup lookup = this.lookup;
                contained = lookup.names().contains((String) o);
                contained = !contained;
                break;
            }
            case 0: {
                NameLookup lookup;
                lookup = this.lookup;
                contained = lookup.names().contains((String) o);
                contained = !contained;
                break;
            }
        }
        return contained;
    }
}
