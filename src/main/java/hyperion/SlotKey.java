package hyperion;

import androidx.compose.runtime.State;

/**
 * Compose's State: a value holder whose reads are tracked by the snapshot system.
 */
public interface SlotKey extends State<Object> {
}
