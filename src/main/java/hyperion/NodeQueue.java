package hyperion;

import java.util.ArrayList;

/**
 * An ordered queue of pending node work, such as the functions a Compose host runs once the
 * composition's changes are applied (AndroidComposeView's end-apply listeners); a list does the
 * work.
 */
public final class NodeQueue extends ArrayList {
}
