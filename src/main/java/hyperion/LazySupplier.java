package hyperion;

/**
 * A provider of one dependency (Dagger's Provider, Firebase components' Provider): get gives the
 * value, built on demand.
 */
public interface LazySupplier {
    Object get();
}
