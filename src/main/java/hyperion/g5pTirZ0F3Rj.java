package hyperion;

/**
 * Kotlin's Function0 under a scrambled name, whose implementors name its method
 * ftqY9qcwcDVacVfWy93xa7cyf; it joins the forwarding names of {@link Task}, so an implementor
 * overrides exactly one of them.
 */
public interface g5pTirZ0F3Rj extends Task {
    @Override
    default Object execute() {
        return ftqY9qcwcDVacVfWy93xa7cyf();
    }

    default Object ftqY9qcwcDVacVfWy93xa7cyf() {
        return INSTANCE();
    }
}
