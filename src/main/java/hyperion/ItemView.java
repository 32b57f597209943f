package hyperion;

import android.view.KeyEvent;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * The window of a Compose dialog (Compose's own DialogWrapper is not public): errorHandler takes
 * the dialog's new dismiss request, properties and layout direction (DispatchTask4, kind 0).
 */
public interface ItemView extends KeyEvent.Callback {
    void errorHandler(Function0 onDismissRequest, ItemModel properties, LayoutDirection layoutDirection);
}
