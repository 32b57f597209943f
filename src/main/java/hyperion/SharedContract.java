package hyperion;

/** A contract SharedHandler stands for; it adds no members of its own. */
public interface SharedContract {
}
