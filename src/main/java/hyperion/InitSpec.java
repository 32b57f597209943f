package hyperion;

/** One setup spec of a ModuleBinding; no file of the tree reads a member of it. */
public interface InitSpec {
}
