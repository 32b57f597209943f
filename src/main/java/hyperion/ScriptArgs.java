package hyperion;

import androidx.compose.runtime.SlotWriter;

/** The slot table writer a change list's operations write to: wraps Compose runtime's SlotWriter. */
public final class ScriptArgs {
    public final SlotWriter writer;

    public ScriptArgs(SlotWriter writer) {
        this.writer = writer;
    }
}
