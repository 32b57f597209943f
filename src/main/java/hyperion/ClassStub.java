package hyperion;

/**
 * Stand-in that PatchClassLoader hands out for java.lang.Class when the loaded package
 * doesn't define it itself; only its class object is used.
 */
public final class ClassStub {
}
