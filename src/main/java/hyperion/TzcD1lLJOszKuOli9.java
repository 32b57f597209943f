package hyperion;

/**
 * Kotlin's Function2 under a scrambled name, whose implementors name its method
 * ln4gdS0eTPSDYgujwYOfDA; it joins the forwarding names of {@link BinaryFunction}, so an
 * implementor overrides exactly one of them.
 */
public interface TzcD1lLJOszKuOli9 extends BinaryFunction {
    @Override
    default Object execute(Object first, Object second) {
        return ln4gdS0eTPSDYgujwYOfDA(first, second);
    }

    default Object ln4gdS0eTPSDYgujwYOfDA(Object first, Object second) {
        return invoke(first, second);
    }
}
