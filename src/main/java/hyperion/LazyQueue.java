package hyperion;

import java.util.ArrayList;

/** The text actions queued for a text toolbar, with the handle overlay they belong to. */
public class LazyQueue extends ArrayList<Object> {
    public ShapeOverlay overlay;
}
