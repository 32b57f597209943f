package hyperion;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

/** What a text context menu shows: its items, their actions and its rect (Compose's TextActionModeCallback). */
public interface SessionRequest {
    TextActionModeCallback menu();
}
