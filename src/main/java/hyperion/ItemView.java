package hyperion;

import android.view.KeyEvent;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The window of a Compose dialog (Compose's own DialogWrapper is not public): errorHandler takes
 * the dialog's new dismiss request, properties and layout direction (DispatchTask4, kind 0).
 */
public interface ItemView extends KeyEvent.Callback {
    void errorHandler(g5pTirZ0F3Rj onDismissRequest, ItemModel properties, LayoutDirection layoutDirection);
}
