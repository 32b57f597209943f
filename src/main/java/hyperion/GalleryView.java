package hyperion;

import android.view.KeyEvent;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * The view of a Compose popup: bind takes the popup's new dismiss request, properties and layout
 * direction (DispatchTask4, kind 1).
 */
public interface GalleryView extends KeyEvent.Callback {
    void bind(Function0 onDismissRequest, GalleryModel properties, LayoutDirection layoutDirection);
}
