package hyperion;

/** What a mutation block works on. */
public interface MutationInput {
}
