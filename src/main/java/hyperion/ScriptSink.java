package hyperion;

import androidx.compose.runtime.RememberManager;

/** Receives the remembered and forgotten values of applied operations (Compose runtime's RememberManager). */
public interface ScriptSink extends RememberManager {
}
