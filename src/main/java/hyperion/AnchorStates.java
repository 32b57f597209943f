package hyperion;

import java.util.ArrayList;

/** Collects the text context menu data of an anchor. */
public final class AnchorStates {
    private AnchorStates() {
    }

    public static AnchorState stateOf(MenuAnchor host) {
        return new AnchorState(new ArrayList<>(host.components));
    }
}
