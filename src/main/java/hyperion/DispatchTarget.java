package hyperion;

/** Work a DispatchTask runs: with a flag (mode 0, false) or in its default way. */
public interface DispatchTarget {
    void runWithFlag(boolean flag);

    void runDefault();
}
