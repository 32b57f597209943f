package hyperion;

import java.util.ArrayList;
import java.util.List;

/** A state others join while they are in the composition: its owners and its child states. */
public final class SlotGroup {
    public final List<Object> owners = new ArrayList<>();
    public final List<Object> children = new ArrayList<>();
}
