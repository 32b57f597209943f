package hyperion;

import androidx.compose.runtime.State;
import androidx.preference.Preference;

/** A preference with the state of its current value, as a settings row binds them. */
public final class PreferenceBinding {
    public final Preference preference;
    public final State<Object> currentValue;

    public PreferenceBinding(Preference preference, State<Object> currentValue) {
        this.preference = preference;
        this.currentValue = currentValue;
    }
}
