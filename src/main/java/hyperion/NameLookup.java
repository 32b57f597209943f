package hyperion;

import java.util.Set;

/** A holder of a set of names; an ExclusionFilter passes only the strings not among them. */
public interface NameLookup {
    Set<String> names();
}
