package hyperion;

/**
 * Stand-in that PatchClassLoader hands out for the node-info class (AdaptiveIconUtils.getNodeInfoClass) when the loaded package
 * doesn't define it itself; only its class object is used.
 */
public final class NodeInfoStub {
}
