package hyperion;

import java.util.ArrayList;
import java.util.List;

/** An element of a named tree: its kind mask, its name, the root node it hangs under and its children. */
public class Element {
    public int kindSet;
    public String name;
    public Node root;
    public final List<Element> children = new ArrayList<>();

    /** Every element below the given one, depth first, whose kind mask has a bit of mask. */
    public static List<Element> collectDescendants(int mask, Element element) {
        List<Element> out = new ArrayList<>();
        collect(mask, element, out);
        return out;
    }

    private static void collect(int mask, Element element, List<Element> out) {
        for (Element child : element.children) {
            if ((child.kindSet & mask) != 0) {
                out.add(child);
            }
            collect(mask, child, out);
        }
    }
}
