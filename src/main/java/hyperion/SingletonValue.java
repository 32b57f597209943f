package hyperion;

/** The one value a no-argument Dagger factory (SingletonSupplier) provides. */
public final class SingletonValue {
}
