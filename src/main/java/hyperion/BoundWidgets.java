package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget providers of every profile as the model last bound them (KeyframeSet kind 1, with
 * each bind of the home screen); the widget picker lists these.
 */
public final class BoundWidgets {
    /** The providers, as ResizableWidgetInfo. */
    public List items = new ArrayList();
}
