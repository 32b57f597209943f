package hyperion;

import android.view.KeyEvent;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The view of a Compose popup: bind takes the popup's new dismiss request, properties and layout
 * direction (DispatchTask4, kind 1).
 */
public interface GalleryView extends KeyEvent.Callback {
    void bind(g5pTirZ0F3Rj onDismissRequest, GalleryModel properties, LayoutDirection layoutDirection);
}
