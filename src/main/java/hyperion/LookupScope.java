package hyperion;

/** The scope a ProviderLookup resolves a provider within; nothing is called on it. */
public interface LookupScope {
}
