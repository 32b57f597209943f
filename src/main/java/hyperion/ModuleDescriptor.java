package hyperion;

/** The module a ModuleBinding binds; no file of the tree reads a member of it. */
public interface ModuleDescriptor {
}
