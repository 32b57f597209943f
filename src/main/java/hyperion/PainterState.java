package hyperion;

import androidx.compose.ui.graphics.painter.Painter;

/** A state of an image being loaded for display (LoadingState): the painter it shows, or null. */
public interface PainterState {
   Painter getPainter();
}
