package hyperion;

/**
 * Declares a SpecElement subtype that adds no members of its own.
 */
public interface TaskSpec extends SpecElement {

}
