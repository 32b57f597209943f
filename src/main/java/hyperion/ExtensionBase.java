package hyperion;

/** Base type of extension markers; adds no members of its own. */
public interface ExtensionBase {
}
