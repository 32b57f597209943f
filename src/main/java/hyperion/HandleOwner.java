package hyperion;

import java.util.ArrayList;

/** Keeps the resource handles opened for it, so they can be closed together. */
public class HandleOwner {
    public final ArrayList<ResourceHandle> handles = new ArrayList<>();
}
