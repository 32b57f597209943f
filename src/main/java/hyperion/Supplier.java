package hyperion;

/** A generated factory of one dependency (Dagger's Factory), itself a provider of it. */
public interface Supplier extends LazySupplier {
}
