package hyperion;

/** A request whose response a Converter adapts; adds no members of its own. */
public interface ObjectRequest {
}
