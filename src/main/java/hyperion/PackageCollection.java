package hyperion;

/** A collection of packages; LauncherTaskDispatcher case 25 hashes the one paired with a key. */
public interface PackageCollection {
}
