package hyperion;

import androidx.compose.runtime.ProvidedValue;

/**
 * A value handed to a CompositionLocal for the content below it: the real runtime's ProvidedValue
 * (CompositionLocal provides value), which the provider passes on to CompositionLocalProvider.
 */
public final class ProvidedEntry {
    public final ProvidedValue<?> value;

    public ProvidedEntry(ProvidedValue<?> value) {
        this.value = value;
    }
}
