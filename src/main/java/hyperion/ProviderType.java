package hyperion;

/** The type under which a ComponentRegistry keeps the provider that DefaultService reads. */
public interface ProviderType {
}
