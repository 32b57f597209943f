package hyperion;

/** A node that only keeps a place in the tree; LauncherTaskDispatcher case 4 filters it out. */
public class PlaceholderNode implements NodeBase {
}
