package hyperion;

/** An entry an effect registers with its EffectHolder while it is in the composition. */
public final class EffectEntry {
}
