package hyperion;

/** The key an effect registers with its EffectState. */
public final class EffectKey {
}
