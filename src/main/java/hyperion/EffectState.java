package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

/** The keys whose effects are in the composition; a key is taken out when its effect leaves. */
public final class EffectState {
    public final Set<EffectKey> keys = new LinkedHashSet<>();
}
