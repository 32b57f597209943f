package hyperion;

/** A node of a composed tree; LauncherTaskDispatcher case 4 tells real nodes from placeholders. */
public interface NodeBase {
}
