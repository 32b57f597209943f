/*
 * Holds a DEFAULT_INDEX of 0, set in a static initializer that also fills a local array with four
 * ThreadLocal instances.
 */
package hyperion;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
