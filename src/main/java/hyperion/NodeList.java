package hyperion;

import java.util.LinkedHashSet;

/**
 * A set of UI nodes waiting for the same work (the focus nodes NodeInvalidator collects, Compose's
 * MutableScatterSet there); a plain linked set does the work.
 */
public final class NodeList extends LinkedHashSet {
}
