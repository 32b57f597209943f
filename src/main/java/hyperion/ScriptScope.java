package hyperion;

import androidx.compose.runtime.Applier;

/** The applier a change list's operations build the node tree with (Compose runtime's Applier). */
public interface ScriptScope extends Applier<Object> {
}
