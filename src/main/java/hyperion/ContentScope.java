package hyperion;

/** The scope that content lambdas receive to emit their items into. */
public interface ContentScope {
}
