package hyperion;

/** A service contract SharedHandler stands for; it adds no members of its own. */
public interface ServiceContract {
}
