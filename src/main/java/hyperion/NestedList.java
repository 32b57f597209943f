/*
 * A List that also exposes a separate list of child elements.
 */
package hyperion;

import java.util.List;

public interface NestedList extends List {
    List getChildren();
}
