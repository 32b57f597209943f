/*
 * Holds two ReusablePool instances, each built with argument 20 at class load.
 */
package hyperion;

public final class ObjectPools {
    public static final ReusablePool primaryPool;
    public static final ReusablePool secondaryPool;

    static {
        primaryPool = new ReusablePool(20);
        secondaryPool = new ReusablePool(20);
    }
}
