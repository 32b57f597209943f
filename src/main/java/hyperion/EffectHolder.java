package hyperion;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the entries of the effects in the composition, and whether any has been registered. */
public final class EffectHolder {
    public final Set<EffectEntry> registry = new LinkedHashSet<>();
    public final MutableState<Boolean> active;

    public EffectHolder(MutableState<Boolean> active) {
        this.active = active;
    }
}
