/*
 * At construction, collects the names of the elements from Element.collectDescendants(4, element)
 * that the matcher accepts, in list order, and keeps the element's root beside them.
 */
package hyperion;

import java.util.List;

public final class MatchingChildrenFilter {
    public final Node source;
    public final MatchList matches;

    public MatchingChildrenFilter(Element element, ElementMatcher matcher) {
        this.source = element.root;
        matches = new MatchList(Element.collectDescendants(4, element).size());
        List list = Element.collectDescendants(4, element);
        int cnt = list.size();
        for (int i = 0; i < cnt; i++) {
            Element child = (Element) list.get(i);
            if (matcher.matches(child.name)) {
                matches.add(child.name);
            }
        }
    }
}
