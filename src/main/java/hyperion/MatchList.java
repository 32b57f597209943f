package hyperion;

import java.util.ArrayList;

/** The names a filter accepted, in the order found; sized up front to the most it can hold. */
public class MatchList extends ArrayList<String> {
    public MatchList(int capacity) {
        super(capacity);
    }
}
