/*
 * Supplier whose shared INSTANCE builds one SingletonValue at construction and keeps it in an
 * InstanceHolder. get returns that holder's instance cast back to SingletonValue.
 */
package hyperion;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final InstanceHolder SingletonHolder;

    public SingletonSupplier() {
        SingletonValue singletonValue = new SingletonValue();
        this.SingletonHolder = new InstanceHolder(singletonValue);
    }

    @Override
    public final Object get() {
        return (SingletonValue) this.SingletonHolder.instance;
    }
}
